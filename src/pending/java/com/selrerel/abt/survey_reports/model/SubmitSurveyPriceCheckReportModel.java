package com.selrerel.abt.survey_reports.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Price check submission with the same header fields as the other Submit models.
 */
public class SubmitSurveyPriceCheckReportModel {

    @Expose
    @JsonKeyName("address")
    public String address;
    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("checkInTimeVal")
    public String checkInTimeVal;
    @Expose
    @JsonKeyName("latitude")
    public Double latitude;
    @Expose
    @JsonKeyName("longitude")
    public Double longitude;
    @Expose
    @JsonKeyName("reportDate")
    public String reportDate;
    @Expose
    @JsonKeyName("storeId")
    public String storeId;
    @Expose
    @JsonKeyName("storeName")
    public String storeName;
    @Expose
    @JsonKeyName("taskId")
    public Integer taskId;
    @Expose
    @JsonKeyName("version")
    public String version;

    /**
     * JSON key starts with an upper-case P, unlike the field name and the other Submit models.
     */
    @Expose
    @JsonKeyName("PriceCheckReportEntity")
    public List<PriceCheckReportEntitySurveyModel> priceCheckReportEntity = null;
}
