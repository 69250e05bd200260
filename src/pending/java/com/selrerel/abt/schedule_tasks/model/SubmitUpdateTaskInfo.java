package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body updating the time window of a task; the times are strings and no check keeps the
 * end after the start.
 */
public class SubmitUpdateTaskInfo {

    @JsonKeyName("agentId")
    @JsonExposed
    public String agentId;

    @JsonKeyName("agentName")
    @JsonExposed
    public String agentName;

    @JsonKeyName("endTimeValue")
    @JsonExposed
    public String endTimeValue;

    @JsonKeyName("startTimeValue")
    @JsonExposed
    public String startTimeValue;

    @JsonKeyName("taskId")
    @JsonExposed
    public Integer taskId;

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
