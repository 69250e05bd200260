package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

/**
 * Request carrying an agent id plus an optional date range. The date fields are public and have no
 * accessors.
 */
public class AgentIdRequest {

    @Expose
    @JsonKeyName("agentId")
    private String agentId;

    public String getAgentId() {
        return agentId;
    }

    @Expose
    @JsonKeyName("fromDate")
    public String fromDate;
    @Expose
    @JsonKeyName("toDate")
    public String toDate;

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

}
