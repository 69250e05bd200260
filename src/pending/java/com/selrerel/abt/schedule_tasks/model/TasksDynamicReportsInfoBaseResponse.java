package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import java.util.List;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Response with the dynamic report info of tasks; data starts as null, so check it before
 * iterating.
 */
public class TasksDynamicReportsInfoBaseResponse {

    @JsonKeyName("data")
    @JsonExposed
    public List<AgentScheduleTasksModel> data = null;

    @JsonKeyName("message")
    @JsonExposed
    public String message;

    @JsonKeyName("status")
    @JsonExposed
    public Boolean status;

    public List<AgentScheduleTasksModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
