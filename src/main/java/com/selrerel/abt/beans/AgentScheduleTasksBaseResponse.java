/*
 * Carries the scheduled-tasks response envelope: Gson fills status, message and a data list of
 * AgentScheduleTasksModel from the matching JSON keys. status is a boxed Boolean, so a reply
 * without it yields null, which must be checked before it is used as a condition.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AgentScheduleTasksBaseResponse {

    @SerializedName("data")
    @Expose
    private List<AgentScheduleTasksModel> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<AgentScheduleTasksModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentScheduleTasksModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
