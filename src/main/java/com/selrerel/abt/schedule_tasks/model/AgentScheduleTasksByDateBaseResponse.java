/*
 * Envelope for a by-date schedule query. Gson reads message, status and a list of per-day groups,
 * each an AgentScheduleTasksByDateDataModel. status is a boxed Boolean and data starts null, so
 * both stay null when their keys are absent.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentScheduleTasksByDateBaseResponse {
    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "status")
    private Boolean status;
    @Expose
    @SerializedName(value = "data")
    private List<AgentScheduleTasksByDateDataModel> data = null;

    public List<AgentScheduleTasksByDateDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
