/*
 * Submission body for an expiry check: a header with agent, store, task, location, report date,
 * check-in time and version, plus a list of ExpiryCheckReportEntitySurveyModel rows. Fields are
 * public and set directly, with no accessors.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSurveyExpiryCheckReportModel {
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("checkInTimeVal")
    public String checkInTimeVal;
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
     * Starts null; if it is left unset, Gson omits the key rather than sending an empty array,
     * unless serializeNulls is on.
     */
    @Expose
    @SerializedName("expiryCheckReportEntity")
    public List<ExpiryCheckReportEntitySurveyModel> expiryCheckReportEntity = null;
}
