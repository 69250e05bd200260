package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import json.Expose;
import json.JsonKeyName;

/**
 * Single-task response wrapper. The status value is a Boolean that may be null, so unboxing it
 * directly can throw.
 */
public class AgentTaskScheduleInstantBaseRepose {
    @Expose
    @JsonKeyName(value = "data")
    public AgentScheduleTasksModel data;
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;

    public AgentScheduleTasksModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
