package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;
import java.util.List;

/**
 * Wrapper for a route-list response with the same data, message and status shape as the outlet
 * wrapper. A null status means the key was missing, not false.
 */
public class AgentRoutesDefaultTempBaseResponse {
    @JsonKeyName("data")
    @Expose
    private List<AgentRoutesDefaultTempModel> data = null;
    @JsonKeyName("message")
    @Expose
    private String message;
    @JsonKeyName("status")
    @Expose
    private Boolean status;

    public List<AgentRoutesDefaultTempModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentRoutesDefaultTempModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
