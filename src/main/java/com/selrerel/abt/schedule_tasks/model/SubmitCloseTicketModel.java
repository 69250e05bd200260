/*
 * Gson carrier for a complaint number, an otp string and task and report ids. The argument
 * constructor fills all four in that order, while the no-argument one leaves them null.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitCloseTicketModel {
    @SerializedName(value = "complaintNumber")
    @Expose
    public String complaintNumber;

    @SerializedName(value = "otp")
    @Expose
    public String otp;

    @SerializedName(value = "taskId")
    @Expose
    public Integer taskId;

    @SerializedName(value = "reportId")
    @Expose
    public Integer reportId;
    public SubmitCloseTicketModel() {
    }

    /**
     * taskId and reportId are adjacent Integers, so swapping them still compiles.
     */
    public SubmitCloseTicketModel(String complaintNumber, String otp, Integer taskId, Integer reportId) {
        this.complaintNumber = complaintNumber;
        this.otp = otp;
        this.taskId = taskId;
        this.reportId = reportId;
    }

}
