package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Response listing outlets for a client type; data starts as null, so check it before iterating.
 */
public class TaskScheduleOutletsBasedOnClientTypeBaseResponse {

    @JsonKeyName("data")
    @JsonExposed
    public List<AddScheduleTaskFormMappedOutletsModel> data = null;

    @JsonKeyName("message")
    @JsonExposed
    public String message;

    @JsonKeyName("status")
    @JsonExposed
    public Boolean status;

    public List<AddScheduleTaskFormMappedOutletsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
