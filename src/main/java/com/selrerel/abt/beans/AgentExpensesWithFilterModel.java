/*
 * Filter for an expense query: an agent id, an integer status code and a start/end date pair held
 * as strings. It is filled either all at once through the four-argument constructor or through the
 * no-argument constructor followed by setters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentExpensesWithFilterModel {

    /**
     * Assigns the arguments exactly as given, with no null or order checks, so an endDate earlier
     * than startDate passes through unchanged.
     */
    public AgentExpensesWithFilterModel(String agentId, Integer status, String startDate, String endDate) {
        this.agentId = agentId;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Leaves all four fields null, and gives Gson a no-argument constructor to use when it creates
     * an instance.
     */
    public AgentExpensesWithFilterModel() {
    }

    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("startDate")
    private String startDate;

    public String getAgentId() {
        return agentId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Expose
    @SerializedName("endDate")
    private String endDate;
}
