/*
 * Request body for submitting a survey report. It carries agent, client, task and status
 * identifiers, the location, app version and address, plus five lists of images and per-style or
 * per-brand detail entries. Gson serializes the annotated fields under the names given, and a
 * default Gson instance omits any list left null.
 */
package com.selrerel.abt.rm_survey.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRMSurveyReportModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("clientId")
    @Expose
    public String clientId;

    @SerializedName("clientName")
    @Expose
    public String clientName;

    @SerializedName("otherActivity")
    @Expose
    public String otherActivity;

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    @SerializedName("latitude")
    @Expose
    public Double latitude;

    @SerializedName("longitude")
    @Expose
    public Double longitude;

    @SerializedName("appVersion")
    @Expose
    public String appVersion;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("shelfAnalysisImages")
    @Expose
    public List<ShelfAnalysisImageRMSurveyModel> shelfAnalysisImages = null;

    @SerializedName("reportStylesDetails")
    @Expose
    public List<ReportStylesDetailRMSurveyModel> reportStylesDetails = null;

    @SerializedName("fastMovingDetails")
    @Expose
    public List<ReportFastMovingDetailRMSurveyModel> fastMovingDetails = null;

    @SerializedName("slowMovingDetails")
    @Expose
    public List<ReportSlowMovingRMSurveyModel> slowMovingDetails = null;

    @SerializedName("reportBrandsDetails")
    @Expose
    public List<ReportBrandsDetailRMSurveyModel> reportBrandsDetails = null;

    /**
     * Assigns each argument to the field of the same name and stores the list references as given,
     * so later changes to a caller's list show up in this object. The first four parameters are
     * all Strings, so swapping clientId and clientName, for example, compiles without complaint.
     */
    public SubmitRMSurveyReportModel(String agentId, String clientId, String clientName, String otherActivity, Integer status, Integer taskId, Double latitude, Double longitude, String appVersion, String address, List<ShelfAnalysisImageRMSurveyModel> shelfAnalysisImages, List<ReportStylesDetailRMSurveyModel> reportStylesDetails, List<ReportFastMovingDetailRMSurveyModel> fastMovingDetails, List<ReportSlowMovingRMSurveyModel> slowMovingDetails, List<ReportBrandsDetailRMSurveyModel> reportBrandsDetails) {
        this.agentId = agentId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.otherActivity = otherActivity;
        this.status = status;
        this.taskId = taskId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.address = address;
        this.shelfAnalysisImages = shelfAnalysisImages;
        this.reportStylesDetails = reportStylesDetails;
        this.fastMovingDetails = fastMovingDetails;
        this.slowMovingDetails = slowMovingDetails;
        this.reportBrandsDetails = reportBrandsDetails;
    }

    /**
     * Leaves every field null for callers that fill fields one by one, and lets Gson build
     * instances when reading JSON.
     */
    public SubmitRMSurveyReportModel() {
    }
}
