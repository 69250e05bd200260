package com.selrerel.abt.expenses.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One task's record of start, end and leave-for-client points, with their times and distance.
 */
public class TaskWiseTimeAndDistanceList {
    @Expose
    @JsonKeyName("adminId")
    private String adminId;
    @Expose
    @JsonKeyName("agentId")
    private String agentId;
    @Expose
    @JsonKeyName("agentName")
    private String agentName;
    @Expose
    @JsonKeyName("city")
    private String city;
    @Expose
    @JsonKeyName("clientId")
    private String clientId;
    @Expose
    @JsonKeyName("clientName")
    private String clientName;
    @Expose
    @JsonKeyName("id")
    private Integer id;
    @Expose
    @JsonKeyName("leaveForClientLatitude")
    private Double leaveForClientLatitude;
    @Expose
    @JsonKeyName("leaveForClientLocation")
    private String leaveForClientLocation;
    @Expose
    @JsonKeyName("leaveForClientLongitude")
    private Double leaveForClientLongitude;
    /**
     * The time fields and reportDate are primitive long, not Long. If a key is absent, they read
     * as 0 rather than null.
     */
    @Expose
    @JsonKeyName("leaveForClientTime")
    private long leaveForClientTime;
    @Expose
    @JsonKeyName("reportDate")
    private long reportDate;
    @Expose
    @JsonKeyName("reportId")
    private Integer reportId;
    @Expose
    @JsonKeyName("reportName")
    private String reportName;
    @Expose
    @JsonKeyName("status")
    private Integer status;
    @Expose
    @JsonKeyName("taskEndLatitude")
    private Double taskEndLatitude;
    @Expose
    @JsonKeyName("taskEndLocation")
    private String taskEndLocation;
    @Expose
    @JsonKeyName("taskEndLongitude")
    private Double taskEndLongitude;
    @Expose
    @JsonKeyName("taskEndTime")
    private long taskEndTime;
    @Expose
    @JsonKeyName("taskId")
    private Integer taskId;
    @Expose
    @JsonKeyName("taskStartLatitude")
    private Double taskStartLatitude;
    @Expose
    @JsonKeyName("taskStartLocation")
    private String taskStartLocation;
    @Expose
    @JsonKeyName("taskStartLongitude")
    private Double taskStartLongitude;
    @Expose
    @JsonKeyName("taskStartTime")
    private long taskStartTime;
    @Expose
    @JsonKeyName("travelDistance")
    private Double travelDistance;
    /**
     * This field carries no Expose or JsonKeyName annotation, unlike every other field here. It is
     * not one of the mapped keys and is set only through its setter.
     */
    private String travelplanner;

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCity() {
        return city;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getId() {
        return id;
    }

    public Double getLeaveForClientLatitude() {
        return leaveForClientLatitude;
    }

    public String getLeaveForClientLocation() {
        return leaveForClientLocation;
    }

    public Double getLeaveForClientLongitude() {
        return leaveForClientLongitude;
    }

    public long getLeaveForClientTime() {
        return leaveForClientTime;
    }

    public long getReportDate() {
        return reportDate;
    }

    public Integer getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getTaskEndLatitude() {
        return taskEndLatitude;
    }

    public String getTaskEndLocation() {
        return taskEndLocation;
    }

    public Double getTaskEndLongitude() {
        return taskEndLongitude;
    }

    public long getTaskEndTime() {
        return taskEndTime;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Double getTaskStartLatitude() {
        return taskStartLatitude;
    }

    public String getTaskStartLocation() {
        return taskStartLocation;
    }

    public Double getTaskStartLongitude() {
        return taskStartLongitude;
    }

    public long getTaskStartTime() {
        return taskStartTime;
    }

    public Double getTravelDistance() {
        return travelDistance;
    }

    public String getTravelplanner() {
        return travelplanner;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeaveForClientLatitude(Double leaveForClientLatitude) {
        this.leaveForClientLatitude = leaveForClientLatitude;
    }

    public void setLeaveForClientLocation(String leaveForClientLocation) {
        this.leaveForClientLocation = leaveForClientLocation;
    }

    public void setLeaveForClientLongitude(Double leaveForClientLongitude) {
        this.leaveForClientLongitude = leaveForClientLongitude;
    }

    public void setLeaveForClientTime(long leaveForClientTime) {
        this.leaveForClientTime = leaveForClientTime;
    }

    public void setReportDate(long reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskEndLatitude(Double taskEndLatitude) {
        this.taskEndLatitude = taskEndLatitude;
    }

    public void setTaskEndLocation(String taskEndLocation) {
        this.taskEndLocation = taskEndLocation;
    }

    public void setTaskEndLongitude(Double taskEndLongitude) {
        this.taskEndLongitude = taskEndLongitude;
    }

    public void setTaskEndTime(long taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskStartLatitude(Double taskStartLatitude) {
        this.taskStartLatitude = taskStartLatitude;
    }

    public void setTaskStartLocation(String taskStartLocation) {
        this.taskStartLocation = taskStartLocation;
    }

    public void setTaskStartLongitude(Double taskStartLongitude) {
        this.taskStartLongitude = taskStartLongitude;
    }

    public void setTaskStartTime(long taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setTravelDistance(Double travelDistance) {
        this.travelDistance = travelDistance;
    }

    public void setTravelplanner(String travelplanner) {
        this.travelplanner = travelplanner;
    }

    /**
     * Returns clientName, which may be null. Code that shows this object by its string form, or
     * concatenates it, gets the client name or "null".
     */
    @Override
    public String toString() {
        return clientName;
    }
}
