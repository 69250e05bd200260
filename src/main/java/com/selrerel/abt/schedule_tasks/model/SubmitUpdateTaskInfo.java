/*
 * Carries an agent's id and name, a task id, and start and end time values kept as Strings. Gson
 * maps them by field name.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitUpdateTaskInfo {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("agentName")
    @Expose
    public String agentName;

    /**
     * Time values are Strings with no format enforced here, so producer and consumer must agree on
     * one.
     */
    @SerializedName("endTimeValue")
    @Expose
    public String endTimeValue;

    @SerializedName("startTimeValue")
    @Expose
    public String startTimeValue;

    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    /**
     * The getters and setters only read and write the public fields, so direct field access and
     * accessor calls change the same state.
     */
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getEndTimeValue() {
        return endTimeValue;
    }

    public void setEndTimeValue(String endTimeValue) {
        this.endTimeValue = endTimeValue;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
