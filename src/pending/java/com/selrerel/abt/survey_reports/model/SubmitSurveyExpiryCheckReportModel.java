package com.selrerel.abt.survey_reports.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Expiry check submission; the header fields repeat across every Submit model, so changes to one
 * usually belong in all.
 */
public class SubmitSurveyExpiryCheckReportModel {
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
     * Null by default, so the entry list must be set before sending.
     */
    @Expose
    @JsonKeyName("expiryCheckReportEntity")
    public List<ExpiryCheckReportEntitySurveyModel> expiryCheckReportEntity = null;
}
