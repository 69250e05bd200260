/*
 * Wraps a single AgentScheduleTasksModel result with a message and a Boolean status, and exposes
 * getters only, with no setters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskPlannerBasedOnTaskIdBaseResponse {
    @Expose
    @SerializedName("data")
    private final AgentScheduleTasksModel data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public AgentScheduleTasksModel getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Null when the key is absent, so unboxing it directly can throw.
     */
    public Boolean getStatus() {
        return this.status;
    }
}
