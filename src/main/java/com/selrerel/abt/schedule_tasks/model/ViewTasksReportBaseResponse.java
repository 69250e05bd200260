/*
 * Wraps a list of ViewTasksReportModel entries with a status flag and a message, read through
 * getters. data starts null and stays null when the JSON has no data key, so callers must handle
 * null as well as an empty list.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewTasksReportBaseResponse {

    @Expose
    @SerializedName(value = "data")
    public List<ViewTasksReportModel> data = null;
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;

    public List<ViewTasksReportModel> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
