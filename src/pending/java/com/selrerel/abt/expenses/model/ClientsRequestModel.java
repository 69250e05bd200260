package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Request body asking for an agent's clients between two dates.
 */
public class ClientsRequestModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;

    /**
     * Both dates are plain strings; any format is whatever the receiving side expects.
     */
    @Expose
    @JsonKeyName("fromDate")
    public String fromDate;

    @Expose
    @JsonKeyName("toDate")
    public String toDate;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
