/*
 * Reply whose data list holds AddScheduleTaskFormMappedOutletsModel entries, with a message and a
 * Boolean status, exposed only through getters.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskScheduleOutletsBasedOnClientTypeBaseResponse {

    /**
     * Null when the JSON has no data key; callers must check for null before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<AddScheduleTaskFormMappedOutletsModel> data = null;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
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
