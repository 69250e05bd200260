/*
 * Submission body for a planogram report: the shared header fields plus a list of
 * PlanogramReportEntitySurveyModel rows, all public and assigned directly by the caller.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSurveyPlanogramReportModel {
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("checkInTimeVal")
    public String checkInTimeVal;
    /**
     * Boxed Doubles, so a missing coordinate is sent as nothing rather than as 0.0.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("reportDate")
    public String reportDate;
    @Expose
    @SerializedName("storeId")
    public String storeId;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    @Expose
    @SerializedName("taskId")
    public Integer taskId;
    @Expose
    @SerializedName("version")
    public String version;

    /**
     * Left null unless the caller assigns it, so no planogramReportEntity key appears in the
     * default Gson output.
     */
    @Expose
    @SerializedName("planogramReportEntity")
    public List<PlanogramReportEntitySurveyModel> planogramReportEntity = null;
}
