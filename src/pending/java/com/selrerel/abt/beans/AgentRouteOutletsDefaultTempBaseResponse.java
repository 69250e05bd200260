package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;
import java.util.List;

/**
 * Wrapper around a route-outlet list response. status is a Boolean, not boolean, so an absent key
 * gives null; compare with Boolean.TRUE.equals rather than unboxing.
 */
public class AgentRouteOutletsDefaultTempBaseResponse {
    @JsonKeyName("data")
    @Expose
    private List<AgentRouteOutletsDefaultTempModel> data = null;
    @JsonKeyName("message")
    @Expose
    private String message;
    @JsonKeyName("status")
    @Expose
    private Boolean status;

    public List<AgentRouteOutletsDefaultTempModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentRouteOutletsDefaultTempModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
