/*
 * Carries a survey submission for the stock-availability section alone, with the visit header,
 * remarks and an isCompetitorProductsReport value. Callers set the public fields directly, and
 * Gson writes each one under its @SerializedName key.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSurveyStockAvailabilityReportModel {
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
     * Serialized as noStockProducts, matching the key the full submission model uses for its
     * Integer list.
     */
    @SerializedName("noStockProducts")
    @Expose
    public List<Integer> stockAvailabilityCheckReport = null;
    @SerializedName("version")
    @Expose
    public String version;
    @SerializedName("remarks")
    @Expose
    public String remarks;
    /**
     * A boxed Integer, so it is omitted from default Gson output when left null.
     */
    @SerializedName("isCompetitorProductsReport")
    @Expose
    public Integer isCompetitorProductsReport;
}
