/*
 * Gson fills this from a JSON reply by key: a message, a Boolean status and a list of
 * AgentTasksModel. The list stays null when the reply has no "data" key, and status stays null
 * when its key is missing, so callers must check both before iterating or unboxing.
 */
package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentTasksBeanResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("data")
    private List<AgentTasksModel> data = null;

    public List<AgentTasksModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentTasksModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
