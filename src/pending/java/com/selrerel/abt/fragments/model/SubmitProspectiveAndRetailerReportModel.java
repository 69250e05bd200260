package com.selrerel.abt.fragments.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for a prospective or retailer visit report. Each field is written under the name
 * given in its JsonKeyName annotation, so renaming a Java field leaves the wire format unchanged.
 */
public class SubmitProspectiveAndRetailerReportModel {
    @JsonKeyName("address")
    @Expose
    public String address;
    @JsonKeyName("adminId")
    @Expose
    public String adminId;
    @JsonKeyName("agentId")
    @Expose
    public String agentId;
    @JsonKeyName("agentName")
    @Expose
    public String agentName;
    @JsonKeyName("appVersion")
    @Expose
    public String appVersion;
    /**
     * Boxed Double, so the coordinates can stay null when no location was taken, rather than
     * defaulting to 0.0.
     */
    @JsonKeyName("latitude")
    @Expose
    public Double latitude;
    @JsonKeyName("longitude")
    @Expose
    public Double longitude;
    @JsonKeyName("outletId")
    @Expose
    public String outletId;
    @JsonKeyName("outletName")
    @Expose
    public String outletName;
    @JsonKeyName("remark")
    @Expose
    public String remark;
    @JsonKeyName("reportDate")
    @Expose
    public String reportDate;
    @JsonKeyName("shopImage")
    @Expose
    public String shopImage;
    @JsonKeyName("taskId")
    @Expose
    public Integer taskId;
    @JsonKeyName("type")
    @Expose
    public Integer type;
    /**
     * Starts as null rather than an empty list, so a report built without brands carries null for
     * this key.
     */
    @JsonKeyName("competitorBrands")
    @Expose
    public List<SubmitProspectiveAndRetailerCompetitorBrandsModel> competitorBrands = null;
    @JsonKeyName("products")
    @Expose
    public List<SubmitProspectiveProductsModel> products = null;

}
