/*
 * Carries a job's stage report to the server. A caller fills all thirteen fields through the
 * constructor, because the class offers only getters, and Gson writes each field under its
 * serialized name. The image list is stored by reference, so entries added to it before
 * serialization are sent too. Boxed fields left null are dropped from the JSON unless the Gson
 * instance serializes nulls.
 */
package com.selrerel.abt.fragments.template_8.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Stage report of a job as posted.
 */
public class SubmitReportTempEightModel {

    @Expose
    @SerializedName("jobId")
    private Integer jobId;

    @Expose
    @SerializedName("mcId")
    private String mcId;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("jobType")
    private Integer jobType;

    @Expose
    @SerializedName("stage")
    private Integer stage;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    /**
     * currentTime is a string supplied by the caller; this class neither formats nor validates it.
     */
    @Expose
    @SerializedName("currentTime")
    private String currentTime;

    /**
     * Here longitude is declared, and taken by the constructor, before latitude. Both are Doubles,
     * so passing them in the wrong order still compiles.
     */
    @Expose
    @SerializedName("longitude")
    private Double longitude;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("saveReport")
    private Integer saveReport;

    @Expose
    @SerializedName("template")
    private String template;

    /**
     * imageList holds plain strings. By default a null list is left out of the JSON, while an
     * empty list is written as [].
     */
    @Expose
    @SerializedName("imageList")
    private List<String> imageList;

    @Expose
    @SerializedName("meetingRemark")
    private String meetingRemark;

    public SubmitReportTempEightModel() {
    }

    /**
     * Stores the values with no checks. jobType and stage are adjacent Integer parameters, so
     * exchanging them compiles unnoticed.
     */
    public SubmitReportTempEightModel(Integer jobId, String mcId, String clientId, Integer jobType, Integer stage, String remarks, String currentTime, Double longitude, Double latitude, Integer saveReport, String template, List<String> imageList, String meetingRemark) {
        this.jobId = jobId;
        this.mcId = mcId;
        this.clientId = clientId;
        this.jobType = jobType;
        this.stage = stage;
        this.remarks = remarks;
        this.currentTime = currentTime;
        this.longitude = longitude;
        this.latitude = latitude;
        this.saveReport = saveReport;
        this.template = template;
        this.imageList = imageList;
        this.meetingRemark = meetingRemark;
    }

    public Integer getJobId() {
        return jobId;
    }

    public String getMcId() {
        return mcId;
    }

    public String getClientId() {
        return clientId;
    }

    public Integer getJobType() {
        return jobType;
    }

    public Integer getStage() {
        return stage;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getSaveReport() {
        return saveReport;
    }

    public String getTemplate() {
        return template;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getMeetingRemark() {
        return meetingRemark;
    }
}
