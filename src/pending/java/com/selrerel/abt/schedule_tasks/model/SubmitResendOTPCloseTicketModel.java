package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body that asks for the close-ticket OTP to be sent again for one complaint and task.
 */
public class SubmitResendOTPCloseTicketModel {
    @JsonKeyName("complaintNumber")
    @JsonExposed
    public String complaintNumber;

    @JsonKeyName("taskId")
    @JsonExposed
    public Integer taskId;

    public SubmitResendOTPCloseTicketModel() {
    }

    public SubmitResendOTPCloseTicketModel(String complaintNumber, Integer taskId) {
        this.complaintNumber = complaintNumber;
        this.taskId = taskId;
    }
}
