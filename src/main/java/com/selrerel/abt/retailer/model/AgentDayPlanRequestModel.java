/*
 * Request body asking for one agent's day plans between a start date and an end date. All three
 * values travel as strings in whatever format the caller supplies.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDayPlanRequestModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("endDate")
    public String endDate;

    @Expose
    @SerializedName("startDate")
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

    /**
     * The setters store values as given, null included, and nothing checks that startDate falls on
     * or before endDate.
     */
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
