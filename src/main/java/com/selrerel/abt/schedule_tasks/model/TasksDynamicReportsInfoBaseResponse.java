/*
 * Reply that holds a list of AgentScheduleTasksModel entries, a message and a Boolean status,
 * exposed only through getters.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TasksDynamicReportsInfoBaseResponse {

    /**
     * Null when the JSON has no data key, so a caller checks it and status before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<AgentScheduleTasksModel> data = null;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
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
