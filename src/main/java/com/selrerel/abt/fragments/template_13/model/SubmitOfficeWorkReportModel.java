/*
 * Carries one report as a Gson-mapped bean: each private field has @SerializedName with a key
 * equal to its name, plus @Expose so it is kept when Gson is set to serialize only exposed fields.
 * Instances are filled either all at once by the fourteen-argument constructor or one field at a
 * time through setters after the no-argument constructor. Gson itself reads and writes the fields
 * directly. The getters only return what was stored, and nothing here checks or derives values.
 * Every field is a boxed type, so any of them can be null.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOfficeWorkReportModel {
    @Expose
    @SerializedName("taskId")
    private Integer taskId;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("activityType")
    private Integer activityType;
    @Expose
    @SerializedName("remark")
    private String remark;
    /**
     * Start and end times are kept as plain strings, and the class imposes no format. Whatever
     * text the caller supplies is written under these keys unchanged.
     */
    @Expose
    @SerializedName("startTimeValue")
    private String startTimeValue;
    @Expose
    @SerializedName("endTimeValue")
    private String endTimeValue;
    @Expose
    @SerializedName("reportType")
    private Integer reportType;
    /**
     * The two coordinates are nullable Double values, so a report without a location fix can leave
     * them null. Under Gson's defaults they are then omitted instead of sent as 0.0.
     */
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("address")
    private String address;

    /**
     * Leaves all fields null. Gson can use this constructor when reading JSON, and code that
     * builds the report through setters starts from it.
     */
    public SubmitOfficeWorkReportModel() {
    }

    /**
     * Parameters follow field order, including longitude before latitude. Several String and
     * Integer parameters sit next to each other, so swapped arguments still compile and silently
     * land in the wrong JSON keys.
     */
    public SubmitOfficeWorkReportModel(Integer taskId, String agentId, String agentName, Integer activityType, String remark, String startTimeValue, String endTimeValue, Integer reportType, Double longitude, Double latitude, Integer reportMode, String appVersion, String imei, String address) {
        this.taskId = taskId;
        this.agentId = agentId;
        this.agentName = agentName;
        this.activityType = activityType;
        this.remark = remark;
        this.startTimeValue = startTimeValue;
        this.endTimeValue = endTimeValue;
        this.reportType = reportType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
    }

    /**
     * The getters and setters are sorted alphabetically, not in field order. Each getter returns
     * the stored reference as-is, null included.
     */
    public Integer getActivityType() {
        return activityType;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getEndTimeValue() {
        return endTimeValue;
    }

    public String getImei() {
        return imei;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Integer getReportType() {
        return reportType;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public Integer getTaskId() {
        return taskId;
    }

    /**
     * Each setter stores its argument without checks. Passing null clears the field, which Gson's
     * default settings then drop from the output.
     */
    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEndTimeValue(String endTimeValue) {
        this.endTimeValue = endTimeValue;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
