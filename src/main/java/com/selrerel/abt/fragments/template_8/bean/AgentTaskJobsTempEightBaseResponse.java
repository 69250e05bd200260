/*
 * Wraps the agent's job list reply. Gson fills the three fields from the matching keys, and the
 * getters return them as read; status is a boxed Boolean that is null when absent.
 */
package com.selrerel.abt.fragments.template_8.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<AgentTaskJobsTempEightModel>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class AgentTaskJobsTempEightBaseResponse {

    @Expose
    @SerializedName("data")
    private List<AgentTaskJobsTempEightModel> data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<AgentTaskJobsTempEightModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
