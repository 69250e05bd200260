/*
 * Wraps a list of WorkPlanDataModel entries with a status flag and a message, read through
 * getters. data starts null and stays null when the JSON lacks it, so null needs handling
 * alongside an empty list.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkPlanBaseResponse {
    @Expose
    @SerializedName(value = "data")
    public List<WorkPlanDataModel> data = null;
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;

    public List<WorkPlanDataModel> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
