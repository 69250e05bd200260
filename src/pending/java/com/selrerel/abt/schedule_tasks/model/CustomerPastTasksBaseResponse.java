package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Past tasks reuse AgentScheduleTasksModel. data is null when the key is absent.
 */
public class CustomerPastTasksBaseResponse {
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;
    @Expose
    @JsonKeyName(value = "data")
    public List<AgentScheduleTasksModel> data = null;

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
