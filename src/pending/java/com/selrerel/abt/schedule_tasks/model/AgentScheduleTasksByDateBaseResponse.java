package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Wrapper for the tasks grouped by date. The data list stays null when the response omits the key,
 * so callers must check before iterating.
 */
public class AgentScheduleTasksByDateBaseResponse {
    @Expose
    @JsonKeyName(value = "message")
    private String message;
    @Expose
    @JsonKeyName(value = "status")
    private Boolean status;
    @Expose
    @JsonKeyName(value = "data")
    private List<AgentScheduleTasksByDateDataModel> data = null;

    public List<AgentScheduleTasksByDateDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
