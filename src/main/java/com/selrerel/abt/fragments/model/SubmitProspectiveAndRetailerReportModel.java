/*
 * Holds one outlet report as a flat Gson payload. It records who filed it (agent, admin, app
 * version), where (address, latitude, longitude), which outlet and task, a remark, a shop image
 * string and an integer type. Nested lists carry competitor brands and products. All fields are
 * public and there is no constructor, so callers assign them one by one before the object is
 * serialized.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitProspectiveAndRetailerReportModel {
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("adminId")
    @Expose
    public String adminId;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("agentName")
    @Expose
    public String agentName;
    @SerializedName("appVersion")
    @Expose
    public String appVersion;
    /**
     * Boxed Double, so an unset position stays null instead of reading as 0.0.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    @SerializedName("outletId")
    @Expose
    public String outletId;
    @SerializedName("outletName")
    @Expose
    public String outletName;
    @SerializedName("remark")
    @Expose
    public String remark;
    @SerializedName("reportDate")
    @Expose
    public String reportDate;
    @SerializedName("shopImage")
    @Expose
    public String shopImage;
    @SerializedName("taskId")
    @Expose
    public Integer taskId;
    @SerializedName("type")
    @Expose
    public Integer type;
    @SerializedName("competitorBrands")
    @Expose
    public List<SubmitProspectiveAndRetailerCompetitorBrandsModel> competitorBrands = null;
    @SerializedName("products")
    @Expose
    public List<SubmitProspectiveProductsModel> products = null;

}
