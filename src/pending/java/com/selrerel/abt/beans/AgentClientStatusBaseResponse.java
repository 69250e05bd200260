package com.selrerel.abt.beans;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the client-status list. Fields are public and have getters, so they can be read
 * either way.
 */
public class AgentClientStatusBaseResponse {
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("status")
    public Boolean status;

    public List<AgentClientStatusModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Null when the response has no "data" key.
     */
    @Expose
    @JsonKeyName("data")
    public List<AgentClientStatusModel> data = null;
}
