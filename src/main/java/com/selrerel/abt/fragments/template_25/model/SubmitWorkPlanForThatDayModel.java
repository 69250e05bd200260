/*
 * Builds the JSON body of a day's work-plan submission through Gson, with agent and manager
 * details, report codes, position, device data, a task date string and a remark. It has the same
 * shape as the report submission model but no customer fields or nested lists. Callers use either
 * the full constructor or the empty one plus setters; the class stores and returns values without
 * checks.
 */
package com.selrerel.abt.fragments.template_25.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitWorkPlanForThatDayModel {

    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("managerId")
    private String managerId;
    @Expose
    @SerializedName("managerName")
    private String managerName;
    /**
     * Primitive int, so it is always sent, as 0 when never set, and the same holds for reportMode.
     */
    @Expose
    @SerializedName("reportType")
    private int reportType;
    @Expose
    @SerializedName("reportMode")
    private int reportMode;
    /**
     * Always written as a number, 0.0 when never set; the String fields are instead left out while
     * null in the default Gson setup.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;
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
     * Held as plain text; nothing here parses or checks its format, so it goes out exactly as
     * given.
     */
    @Expose
    @SerializedName("taskDateValue")
    private String taskDateValue;
    @Expose
    @SerializedName("remark")
    private String remark;

    /**
     * Leaves strings null and numbers 0 until the setters are used.
     */
    public SubmitWorkPlanForThatDayModel() {
    }

    /**
     * Parameters follow field declaration order, with latitude before longitude and the two int
     * codes side by side, so same-typed arguments can be swapped without a compile error.
     */
    public SubmitWorkPlanForThatDayModel(String agentId, String agentName, String managerId, String managerName, int reportType, int reportMode, double latitude, double longitude, String appVersion, String imei, String address, String taskDateValue, String remark) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.managerId = managerId;
        this.managerName = managerName;
        this.reportType = reportType;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.taskDateValue = taskDateValue;
        this.remark = remark;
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

    public String getImei() {
        return imei;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getRemark() {
        return remark;
    }

    public int getReportMode() {
        return reportMode;
    }

    public int getReportType() {
        return reportType;
    }

    public String getTaskDateValue() {
        return taskDateValue;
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

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setTaskDateValue(String taskDateValue) {
        this.taskDateValue = taskDateValue;
    }
}
