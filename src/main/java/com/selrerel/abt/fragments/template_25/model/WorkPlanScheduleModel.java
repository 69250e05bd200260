/*
 * A plain data holder for one work-plan schedule entry, filled from and written to JSON by Gson.
 * Each field is bound to a JSON key by its @SerializedName annotation. The getters and setters
 * read and write the fields directly, with no checks or conversion. Primitive and boxed field
 * types behave differently when a key is missing.
 */
package com.selrerel.abt.fragments.template_25.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkPlanScheduleModel {

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("agentId")
    @Expose
    private String agentId;

    @SerializedName("agentName")
    @Expose
    private String agentName;

    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    /**
     * Declared as primitive int, so a JSON object without "id" leaves the field at 0, and 0 cannot
     * be told apart from a real id of zero.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("imei")
    @Expose
    private String imei;

    /**
     * Primitive double: if "latitude" or "longitude" is absent, the value stays 0.0, the same as a
     * real coordinate at the equator or prime meridian.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("managerId")
    @Expose
    private String managerId;

    @SerializedName("managerName")
    @Expose
    private String managerName;

    @SerializedName("remark")
    @Expose
    private String remark;

    /**
     * reportMode, reportType and status are primitive ints, so each one defaults to 0 when its key
     * is missing from the JSON.
     */
    @SerializedName("reportMode")
    @Expose
    private int reportMode;

    @SerializedName("reportType")
    @Expose
    private int reportType;

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Boxed Long, unlike the int fields, so it is null when "taskDate" is absent; taskDateValue is
     * a separate string and nothing here keeps the two in step.
     */
    @SerializedName("taskDate")
    @Expose
    private Long taskDate;

    @SerializedName("taskDateValue")
    @Expose
    private String taskDateValue;

    /**
     * The JSON key is spelled "updateddate" exactly, and the field and accessor names follow that
     * spelling, so renaming any one of them breaks the mapping or the call sites.
     */
    @SerializedName("updateddate")
    @Expose
    private Long updateddate;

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

    public int getId() {
        return id;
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

    public int getStatus() {
        return status;
    }

    /**
     * Returns the boxed value, so assigning it to a primitive long throws NullPointerException
     * when the key was missing.
     */
    public Long getTaskDate() {
        return taskDate;
    }

    public String getTaskDateValue() {
        return taskDateValue;
    }

    public Long getUpdateddate() {
        return updateddate;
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

    public void setId(int id) {
        this.id = id;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskDate(Long taskDate) {
        this.taskDate = taskDate;
    }

    public void setTaskDateValue(String taskDateValue) {
        this.taskDateValue = taskDateValue;
    }

    public void setUpdateddate(Long updateddate) {
        this.updateddate = updateddate;
    }
}
