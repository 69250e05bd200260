/*
 * Carries a status update for one agent and client pair as a JSON body, with every field public
 * and written under its @SerializedName key.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentClientStatusModel {

    @Expose
    @SerializedName("compitatorBrands")
    public String compitatorBrands;

    @Expose
    @SerializedName("currentSubtStatus")
    public Integer currentSubtStatus;

    @Expose
    @SerializedName("currentSubtStatusName")
    public String currentSubtStatusName;

    @Expose
    @SerializedName("lostRemarks")
    public String lostRemarks;

    @Expose
    @SerializedName("statusName")
    public String statusName;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("clientId")
    public String clientId;

    @Expose
    @SerializedName("status")
    public Integer status;

    /**
     * The empty constructor lets Gson create instances and lets callers fill the public fields one
     * by one.
     */
    public SubmitAgentClientStatusModel(){}

    /**
     * Sets only agentId, clientId and status. The other six fields stay null, and Gson omits null
     * fields unless serializeNulls() is enabled, so they are left out of the JSON.
     */
    public SubmitAgentClientStatusModel(String agentId, String clientId, Integer status) {
        this.agentId = agentId;
        this.clientId = clientId;
        this.status = status;
    }
}
