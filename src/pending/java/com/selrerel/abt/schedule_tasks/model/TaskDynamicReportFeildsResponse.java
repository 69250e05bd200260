package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Response listing dynamic report fields; status is a boxed Boolean, so check it for null before
 * unboxing.
 */
public class TaskDynamicReportFeildsResponse {

    @JsonKeyName("data")
    @JsonExposed
    public List<TaskDynamicReportFeildDataType> data;

    @JsonKeyName("message")
    @JsonExposed
    public String message;

    @JsonKeyName("status")
    @JsonExposed
    public Boolean status;

    public List<TaskDynamicReportFeildDataType> getData() {
        return data;
    }

    public void setData(List<TaskDynamicReportFeildDataType> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
