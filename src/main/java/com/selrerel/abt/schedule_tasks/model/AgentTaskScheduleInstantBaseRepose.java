/*
 * Envelope for an instant task-scheduling call. It returns a single AgentScheduleTasksModel in
 * data rather than a list, alongside message and a boxed status. Fields are public and also
 * exposed by getters, and any of them is null when missing from the JSON.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentTaskScheduleInstantBaseRepose {
    @Expose
    @SerializedName(value = "data")
    public AgentScheduleTasksModel data;
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;

    public AgentScheduleTasksModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
