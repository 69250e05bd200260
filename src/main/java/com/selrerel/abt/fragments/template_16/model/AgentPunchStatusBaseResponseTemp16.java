/*
 * Holds a punch-status reply parsed by Gson: a message, a Boolean status and a single
 * AgentPunchStatusTemp16Model under "data".
 */
package com.selrerel.abt.fragments.template_16.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentPunchStatusBaseResponseTemp16 {
    @SerializedName("data")
    @Expose
    private AgentPunchStatusTemp16Model data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public AgentPunchStatusTemp16Model getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns Boolean, so testing it directly in an if unboxes it and throws NullPointerException
     * when the reply had no "status" key.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setData(AgentPunchStatusTemp16Model data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
