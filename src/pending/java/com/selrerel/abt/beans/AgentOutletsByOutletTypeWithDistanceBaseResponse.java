package com.selrerel.abt.beans;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for outlets with distance. "data" stays null when the key is absent.
 */
public class AgentOutletsByOutletTypeWithDistanceBaseResponse {
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("status")
    public Boolean status;

    public List<AgentOutletsByOutletTypeWithDistanceModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    @Expose
    @JsonKeyName("data")
    public List<AgentOutletsByOutletTypeWithDistanceModel> data = null;
}
