/*
 * Holds one store report submission as a Gson-mapped object. It names who sent it (agent and admin
 * ids), which task and outlet it covers, where the device was (latitude, longitude, address) and
 * the app version, and it carries the per-SKU rows in reportDetails. No method checks or derives
 * any value; each accessor reads or writes a single field.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportSubmitModel {
    @SerializedName("taskId")
    @Expose
    private Integer taskId;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("agentName")
    @Expose
    private String agentName;
    @SerializedName("adminId")
    @Expose
    private String adminId;
    @SerializedName("outletId")
    @Expose
    private String outletId;
    @SerializedName("outletName")
    @Expose
    private String outletName;
    /**
     * Latitude and longitude are boxed and set separately; nothing checks that both are present or
     * within range.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Starts null rather than empty, so a report with no rows that goes through a Gson with
     * default settings has no reportDetails key at all.
     */
    @SerializedName("reportDetails")
    @Expose
    private List<ReportModel> reportDetails = null;

    public String getAddress() {
        return address;
    }

    public String getAdminId() {
        return adminId;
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

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    /**
     * Returns the stored list itself, so adding rows through it changes this report.
     */
    public List<ReportModel> getReportDetails() {
        return reportDetails;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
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

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public void setReportDetails(List<ReportModel> reportDetails) {
        this.reportDetails = reportDetails;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
