/*
 * Holds one task record parsed from JSON by Gson. It names the agent, admin and client and the
 * report the task belongs to. It stores three points, each with a latitude, longitude, place text
 * and time: leaving for the client, starting the task and ending it. It also stores a travel
 * distance. Values arrive through Gson or the setters and leave unchanged through the getters, and
 * nothing here computes distance or time from the coordinates. toString returns the client name,
 * so that is the text shown wherever the object is converted with toString.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskWiseTimeAndDistanceList {
    @Expose
    @SerializedName("adminId")
    private String adminId;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientName")
    private String clientName;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Coordinates are boxed Double, so a point the JSON leaves out reads back as null rather than
     * 0.0.
     */
    @Expose
    @SerializedName("leaveForClientLatitude")
    private Double leaveForClientLatitude;
    @Expose
    @SerializedName("leaveForClientLocation")
    private String leaveForClientLocation;
    @Expose
    @SerializedName("leaveForClientLongitude")
    private Double leaveForClientLongitude;
    /**
     * The four time fields are primitive long: a missing or null key leaves 0, and Gson always
     * writes them, so an unset time is sent as 0 instead of being omitted.
     */
    @Expose
    @SerializedName("leaveForClientTime")
    private long leaveForClientTime;
    /**
     * reportDate is likewise a long, not a date object, so any conversion to a calendar date
     * happens outside this class.
     */
    @Expose
    @SerializedName("reportDate")
    private long reportDate;
    @Expose
    @SerializedName("reportId")
    private Integer reportId;
    @Expose
    @SerializedName("reportName")
    private String reportName;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("taskEndLatitude")
    private Double taskEndLatitude;
    @Expose
    @SerializedName("taskEndLocation")
    private String taskEndLocation;
    @Expose
    @SerializedName("taskEndLongitude")
    private Double taskEndLongitude;
    @Expose
    @SerializedName("taskEndTime")
    private long taskEndTime;
    @Expose
    @SerializedName("taskId")
    private Integer taskId;
    @Expose
    @SerializedName("taskStartLatitude")
    private Double taskStartLatitude;
    @Expose
    @SerializedName("taskStartLocation")
    private String taskStartLocation;
    @Expose
    @SerializedName("taskStartLongitude")
    private Double taskStartLongitude;
    @Expose
    @SerializedName("taskStartTime")
    private long taskStartTime;
    /**
     * Distance is stored as sent and has no computed relation to the start, end or
     * leave-for-client coordinates.
     */
    @Expose
    @SerializedName("travelDistance")
    private Double travelDistance;
    private String travelplanner;

    /**
     * Getters return fields unchanged; the boxed ones give null when unset.
     */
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

    /**
     * Returns 0, not null, when no time was parsed or set, so callers cannot tell an unset time
     * from an actual 0.
     */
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

    /**
     * Returns whatever setTravelplanner last stored, or null.
     */
    public String getTravelplanner() {
        return travelplanner;
    }

    /**
     * Setters assign without validation.
     */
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

    /**
     * Takes a primitive long, so there is no null to clear it with; setting 0 cannot be told apart
     * from never setting it.
     */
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
     * Returns clientName itself, which is null for a record without one; the agent, task and
     * report fields play no part in the text.
     */
    @Override
    public String toString() {
        return clientName;
    }
}
