/*
 * Carries an agent id and a from/to date range as a Gson request body. Each field is sent under a
 * JSON key of the same name and is filled through its setter before serialization.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentAvailabilityRequestModel {
    @Expose
    @SerializedName("agentId")
    private String agentId;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * The dates stay plain strings and no format is parsed or checked here, so callers decide
     * exactly what text is sent.
     */
    @Expose
    @SerializedName("fromDate")
    private String fromDate;
    @Expose
    @SerializedName("toDate")
    private String toDate;
}
