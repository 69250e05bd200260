/*
 * Request body carrying an agent id and a from/to date range under JSON keys of the same names.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentIdRequest {

    @Expose
    @SerializedName("agentId")
    private String agentId;

    public String getAgentId() {
        return agentId;
    }

    /**
     * fromDate and toDate are public and have no accessors, so callers assign them directly, while
     * agentId goes through its getter and setter.
     */
    @Expose
    @SerializedName("fromDate")
    public String fromDate;
    @Expose
    @SerializedName("toDate")
    public String toDate;

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

}
