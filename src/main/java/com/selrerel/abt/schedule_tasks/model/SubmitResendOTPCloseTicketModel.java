/*
 * Request body that names a complaint and a task, and optionally the agent, through three
 * constructors. The longer constructors build on the shorter ones.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitResendOTPCloseTicketModel {
    @SerializedName("complaintNumber")
    @Expose
    public String complaintNumber;

    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    /**
     * Leaves every field null for direct assignment.
     */
    public SubmitResendOTPCloseTicketModel() {
    }

    /**
     * Sets only the complaint number and task id; agentId stays null.
     */
    public SubmitResendOTPCloseTicketModel(String complaintNumber, Integer taskId) {
        this.complaintNumber = complaintNumber;
        this.taskId = taskId;
    }

    /** The agent who asks for the OTP again. */
    public String agentId;

    /**
     * Reuses the two-argument constructor so both shared fields are set the same way, then adds
     * the agent id on top.
     */
    public SubmitResendOTPCloseTicketModel(String complaintNumber, Integer taskId, String agentId) {
        this(complaintNumber, taskId);
        this.agentId = agentId;
    }
}
