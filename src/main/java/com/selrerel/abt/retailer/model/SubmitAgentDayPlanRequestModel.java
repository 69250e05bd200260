/*
 * Wraps a list of AgentDayPlanSubmit entries under the JSON key agentDayPlanSubmitList, so they go
 * out as one request body.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentDayPlanRequestModel {
    @Expose
    @SerializedName("agentDayPlanSubmitList")
    public List<AgentDayPlanSubmit> agentDayPlanSubmitList = null;

    public List<AgentDayPlanSubmit> getAgentDayPlanSubmitList() {
        return agentDayPlanSubmitList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show up in what Gson
     * writes.
     */
    public void setAgentDayPlanSubmitList(List<AgentDayPlanSubmit> agentDayPlanSubmitList) {
        this.agentDayPlanSubmitList = agentDayPlanSubmitList;
    }
}
