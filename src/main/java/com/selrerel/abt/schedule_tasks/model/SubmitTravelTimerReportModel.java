/*
 * Gson body that reports an agent's travel for a task: who travelled, for which client and
 * complaint, by which mode and for how long, plus an integer status.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTravelTimerReportModel {

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("complaintId")
    public String complaintId;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("clientId")
    public String clientId;

    @Expose
    @SerializedName("clientName")
    public String clientName;

    /**
     * Travel mode sent twice, as display text here and as a numeric id in the next field; the code
     * does not keep the two in step.
     */
    @Expose
    @SerializedName("travelMode")
    public String travelMode;

    @Expose
    @SerializedName("travelModeId")
    public Integer travelModeId;

    /**
     * Sent as a String, so the client chooses its format before assignment.
     */
    @Expose
    @SerializedName("travelTime")
    public String travelTime;
}
