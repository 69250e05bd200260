package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope whose "data" is a single punch-info object. It stays null when the key is absent.
 */
public class AgentPunchInfoBaseResponse {
    @Expose
    @JsonKeyName("data")
    private AgentPunchInfoModel data;
    @Expose
    @JsonKeyName("message")
    private String message;
    @Expose
    @JsonKeyName("status")
    private Boolean status;

    public AgentPunchInfoModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(AgentPunchInfoModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
