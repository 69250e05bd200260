/*
 * Submission body for a price check: the shared header of agent, store, task, location, report
 * date, check-in time and version, plus a list of PriceCheckReportEntitySurveyModel rows.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSurveyPriceCheckReportModel {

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

    @Expose
    @SerializedName("PriceCheckReportEntity")
    public List<PriceCheckReportEntitySurveyModel> priceCheckReportEntity = null;
}
