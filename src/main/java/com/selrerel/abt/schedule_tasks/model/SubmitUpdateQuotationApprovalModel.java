/*
 * Gson body for a quotation decision: an admin approval code, the agent, free-text feedback, the
 * record id, a status and the linked task together with its status.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitUpdateQuotationApprovalModel {

    /**
     * Integer code; this class gives no meaning to its values.
     */
    @SerializedName("adminApproval")
    @Expose
    public Integer adminApproval;

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("feedback")
    @Expose
    public String feedback;

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    /**
     * Separate from status, which belongs to the quotation record, so the two can change
     * independently.
     */
    @SerializedName("taskStatus")
    @Expose
    public Integer taskStatus;
}
