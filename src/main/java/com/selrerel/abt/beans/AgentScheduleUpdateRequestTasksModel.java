/*
 * Holds the body for a task update. A caller sets the task, agent and client ids, status, remark,
 * location, address and start and end times through setters, and Gson writes the object out under
 * the keys in @SerializedName. With Gson's default settings, fields left null are omitted from the
 * output, so only the values a caller sets are sent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentScheduleUpdateRequestTasksModel {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    /**
     * startTime and endTime are Long values whose unit this class does not fix; whoever sets them
     * must use the unit the receiving side expects.
     */
    @SerializedName("endTime")
    @Expose
    private Long endTime;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("startTime")
    @Expose
    private Long startTime;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("taskId")
    @Expose
    private Integer taskId;
    /**
     * telephonicTask is public and has a setter but no getter, so it is read through the field
     * itself.
     */
    @SerializedName("telephonicTask")
    @Expose
    public Integer telephonicTask;

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getClientId() {
        return clientId;
    }

    public Long getEndTime() {
        return endTime;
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

    public Long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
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

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTelephonicTask(Integer telephonicTask) {
        this.telephonicTask = telephonicTask;
    }
}
