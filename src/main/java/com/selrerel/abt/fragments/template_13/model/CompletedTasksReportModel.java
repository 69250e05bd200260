/*
 * Holds an agent id with a start date and an end date as three strings, mapped to the JSON keys
 * agentId, startDate and endDate through Gson; the fields are public and also reachable through
 * getters and setters.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletedTasksReportModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("startDate")
    @Expose
    public String startDate;
    @SerializedName("endDate")
    @Expose
    public String endDate;

    /**
     * The no-argument constructor leaves all three fields null, so an instance built this way is
     * filled through the setters or direct field writes.
     */
    public CompletedTasksReportModel() {
    }

    /**
     * Stores the arguments unchanged; neither the date format nor a start-before-end order is
     * checked.
     */
    public CompletedTasksReportModel(String agentId, String startDate, String endDate) {
        this.agentId = agentId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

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
