/*
 * Top-level reply that holds a list of TaskDynamicReportFeildDataType blocks, a message and a
 * Boolean status flag. Only data has a setter.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDynamicReportFeildsResponse {

    @SerializedName("data")
    @Expose
    public List<TaskDynamicReportFeildDataType> data;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;

    public List<TaskDynamicReportFeildDataType> getData() {
        return data;
    }

    public void setData(List<TaskDynamicReportFeildDataType> data) {
        this.data = data;
    }

    /**
     * Message and status are read-only through accessors, but the public fields can still be
     * assigned directly.
     */
    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
