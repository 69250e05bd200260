/*
 * Same shape as SubmitCloseTicketModel without the otp field: a complaint number plus task and
 * report ids, mapped to JSON by Gson and set through the argument constructor or by direct
 * assignment.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitComplaintCloseWithoutOTPModel {

    @SerializedName(value = "complaintNumber")
    @Expose
    public String complaintNumber;

    @SerializedName(value = "taskId")
    @Expose
    public Integer taskId;

    @SerializedName(value = "reportId")
    @Expose
    public Integer reportId;

    public SubmitComplaintCloseWithoutOTPModel() {
    }

    public SubmitComplaintCloseWithoutOTPModel(String complaintNumber, Integer taskId, Integer reportId) {
        this.complaintNumber = complaintNumber;
        this.taskId = taskId;
        this.reportId = reportId;
    }
}
