/*
 * Carries a survey submission that holds only the shelf-share section, plus the visit header. The
 * header adds storeName and reportDate and has no storeImage. There are no constructors or
 * accessors, so callers fill the public fields directly before Gson serializes them under their
 * @SerializedName keys.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSurveyShelfShareReportModel {
    @SerializedName("storeId")
    @Expose
    public String storeId;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("taskId")
    @Expose
    public Integer taskId;
    @SerializedName("storeName")
    @Expose
    public String storeName;
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("checkInTimeVal")
    @Expose
    public String checkInTimeVal;
    @SerializedName("reportDate")
    @Expose
    public String reportDate;
    /**
     * Uses the same element type and key as the shelf-share list in the full submission model. A
     * null list is omitted by default Gson.
     */
    @SerializedName("shelfShareReportEntity")
    @Expose
    public List<ShelfShareReportEntitySurveyModel> shelfShareReportEntity = null;
    @SerializedName("version")
    @Expose
    public String version;
}
