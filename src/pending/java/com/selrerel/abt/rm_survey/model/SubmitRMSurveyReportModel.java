package com.selrerel.abt.rm_survey.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Survey submission payload. Every list defaults to null, and the no-argument constructor leaves
 * all fields null.
 */
public class SubmitRMSurveyReportModel {

    @c_2("agentId")
    @a_2
    public String agentId;

    @c_2("clientId")
    @a_2
    public String clientId;

    @c_2("clientName")
    @a_2
    public String clientName;

    @c_2("otherActivity")
    @a_2
    public String otherActivity;

    @c_2("status")
    @a_2
    public Integer status;

    @c_2("taskId")
    @a_2
    public Integer taskId;

    @c_2("latitude")
    @a_2
    public Double latitude;

    @c_2("longitude")
    @a_2
    public Double longitude;

    @c_2("appVersion")
    @a_2
    public String appVersion;

    @c_2("address")
    @a_2
    public String address;

    @c_2("shelfAnalysisImages")
    @a_2
    public List<ShelfAnalysisImageRMSurveyModel> shelfAnalysisImages = null;

    @c_2("reportStylesDetails")
    @a_2
    public List<ReportStylesDetailRMSurveyModel> reportStylesDetails = null;

    @c_2("fastMovingDetails")
    @a_2
    public List<ReportFastMovingDetailRMSurveyModel> fastMovingDetails = null;

    @c_2("slowMovingDetails")
    @a_2
    public List<ReportSlowMovingRMSurveyModel> slowMovingDetails = null;

    @c_2("reportBrandsDetails")
    @a_2
    public List<ReportBrandsDetailRMSurveyModel> reportBrandsDetails = null;

    /**
     * Assigns each argument directly, so the lists passed in are kept by reference, not copied.
     * Later changes by the caller show up in this object.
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

    public SubmitRMSurveyReportModel() {
    }
}
