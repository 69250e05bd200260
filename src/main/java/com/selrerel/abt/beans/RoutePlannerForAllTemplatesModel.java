/*
 * Represents one planner entry that Gson maps from a JSON object by the key in each
 * @SerializedName. Every field is boxed or a String, so keys absent from the reply stay null
 * rather than zero. The accessors only read or replace a field and derive or check nothing, so
 * values stay exactly as the server sent them. RoutePlannerForAllTemplatesBaseResponse carries a
 * list of these entries.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutePlannerForAllTemplatesModel {

    /**
     * Stored as Long, like startTime and endTime, so values beyond the int range fit. Unboxing any
     * of the three while it is null throws NullPointerException.
     */
    @Expose
    @SerializedName("addTime")
    private Long addTime;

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
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("clientName")
    private String clientName;

    /**
     * An Integer with no range check here, so any number the server sends is kept.
     */
    @Expose
    @SerializedName("clientType")
    private Integer clientType;

    /**
     * A JSON number with a fraction is kept as is, and an integer such as 3 becomes 3.0.
     */
    @Expose
    @SerializedName("distance")
    private Double distance;

    /**
     * Gson is the only code that fills endTime, because the class offers a getter and no setter
     * for it.
     */
    @Expose
    @SerializedName("endTime")
    private Long endTime;

    /**
     * No code in this class orders entries by sequence. A caller that sorts by it must handle null
     * first, because Integer.compareTo throws on a null argument.
     */
    @Expose
    @SerializedName("sequence")
    private Integer sequence;

    @Expose
    @SerializedName("startTime")
    private Long startTime;

    /**
     * Held apart from startTime and set on its own, so nothing keeps the two in agreement.
     */
    @Expose
    @SerializedName("startTimeValue")
    private String startTimeValue;

    /**
     * An Integer here, whereas the envelope's status key maps to a Boolean, so the same key name
     * has different types at the two levels.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("taskId")
    private Integer taskId;

    @Expose
    @SerializedName("taskTitle")
    private String taskTitle;

    public Long getAddTime() {
        return addTime;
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

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientType() {
        return clientType;
    }

    public Double getDistance() {
        return distance;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getSequence() {
        return sequence;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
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

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }
}
