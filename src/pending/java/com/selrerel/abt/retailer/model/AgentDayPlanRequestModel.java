package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for fetching an agent's day plans over a date range. Dates are plain strings, so
 * their format is whatever the receiving side expects.
 */
public class AgentDayPlanRequestModel {

    @a_2
    @c_2("agentId")
    public String agentId;

    @a_2
    @c_2("endDate")
    public String endDate;

    @a_2
    @c_2("startDate")
    public String startDate;

    public String getAgentId() {
        return agentId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

}
