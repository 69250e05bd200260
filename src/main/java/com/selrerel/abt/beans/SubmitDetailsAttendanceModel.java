/*
 * Pairs an agent id with an attendance date string as a small JSON body, set through the
 * constructor or setters and read back through getters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDetailsAttendanceModel {

    @Expose
    @SerializedName("agentId")
    private String agentId;

    @Expose
    @SerializedName("atdDate")
    private String atdDate;

    public SubmitDetailsAttendanceModel() {}

    /**
     * Stores both values as given; a null in either one is left out of Gson's output by default.
     */
    public SubmitDetailsAttendanceModel(String agentId, String atdDate) {
        this.agentId = agentId;
        this.atdDate = atdDate;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAtdDate() {
        return atdDate;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAtdDate(String atdDate) {
        this.atdDate = atdDate;
    }
}
