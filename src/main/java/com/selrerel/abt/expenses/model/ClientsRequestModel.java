/*
 * Request body for fetching an agent's client travel details between two dates. Each of its three
 * string fields has a getter and setter.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientsRequestModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    /**
     * The dates are plain strings that are passed on unchecked. Callers must supply whatever
     * format the server expects.
     */
    @Expose
    @SerializedName("fromDate")
    public String fromDate;

    @Expose
    @SerializedName("toDate")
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
