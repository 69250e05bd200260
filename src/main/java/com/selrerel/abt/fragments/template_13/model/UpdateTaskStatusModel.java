/*
 * Carries a task status update as Gson-mapped public fields: task, agent and client identifiers,
 * an Integer status, a place given as text plus longitude and latitude, and reportMode,
 * appVersion, imei, remark and telephonicTask. Besides the empty constructor, two constructors
 * fill either the first seven fields or those seven plus four more, and setters cover the rest;
 * because the fields are public, callers may also assign them directly.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTaskStatusModel {

    /**
     * Being public, these fields can be read and written without the accessors, so the setters are
     * not the only way values change.
     */
    @Expose
    @SerializedName(value = "taskId")
    public Integer taskId;

    @Expose
    @SerializedName(value = "agentId")
    public String agentId;

    @Expose
    @SerializedName(value = "clientId")
    public String clientId;

    @Expose
    @SerializedName(value = "status")
    public Integer status;

    @Expose
    @SerializedName(value = "address")
    public String address;

    @Expose
    @SerializedName(value = "longitude")
    public Double longitude;

    @Expose
    @SerializedName(value = "latitude")
    public Double latitude;


    /**
     * No constructor takes remark; it is set through its field or setRemark.
     */
    @Expose
    @SerializedName(value = "remark")
    public String remark;


    @Expose
    @SerializedName(value = "reportMode")
    public Integer reportMode;

    @Expose
    @SerializedName(value = "appVersion")
    public String appVersion;

    @Expose
    @SerializedName(value = "imei")
    public String imei;


    /**
     * telephonicTask is an unchecked Integer; only the eleven-argument constructor and
     * setTelephonicTask fill it.
     */
    @Expose
    @SerializedName(value = "telephonicTask")
    public Integer telephonicTask;


    public UpdateTaskStatusModel() {
    }


    /**
     * Fills the first seven fields only; reportMode, appVersion, imei, remark and telephonicTask
     * stay null and, under Gson's defaults, are left out of the JSON.
     */
    public UpdateTaskStatusModel(Integer taskId, String agentId, String clientId, Integer status, String address, Double longitude, Double latitude) {
        this.taskId = taskId;
        this.agentId = agentId;
        this.clientId = clientId;
        this.status = status;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Adds reportMode, appVersion, imei and telephonicTask to the seven-argument form; remark
     * still stays null.
     */
    public UpdateTaskStatusModel(Integer taskId, String agentId, String clientId, Integer status, String address, Double longitude, Double latitude, Integer reportMode, String appVersion, String imei, Integer telephonicTask) {
        this.taskId = taskId;
        this.agentId = agentId;
        this.clientId = clientId;
        this.status = status;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.telephonicTask = telephonicTask;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getClientId() {
        return clientId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getImei() {
        return imei;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * remark and telephonicTask have setters but no getters; their values are read through the
     * public fields.
     */
    public void setRemark(String remark) { this.remark = remark; }
    public void setTelephonicTask(Integer telephonicTask) { this.telephonicTask = telephonicTask; }

    /** The client's name, the agent's name, the client's address and the end time the visit screens send along. */
    public String clientName;
    public String agentName;
    public String clientAddress;
    public String endTime;
}
