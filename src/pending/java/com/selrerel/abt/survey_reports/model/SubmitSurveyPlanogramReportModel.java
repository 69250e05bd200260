package com.selrerel.abt.survey_reports.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Planogram submission with the same header fields as the other Submit models.
 */
public class SubmitSurveyPlanogramReportModel {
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
     * Null by default; assign a list before sending.
     */
    @Expose
    @JsonKeyName("planogramReportEntity")
    public List<PlanogramReportEntitySurveyModel> planogramReportEntity = null;
}
