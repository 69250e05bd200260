/*
 * Carries a complaint number, an integer status code and a task id as a Gson request body, each
 * under a JSON key equal to its field name.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitComplaintStatusModel {
    @SerializedName("complaintNumber")
    @Expose
    public String complaintNumber;

    @SerializedName("complaintStatus")
    @Expose
    public Integer complaintStatus;

    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    /** The agent who updates the status. */
    public String userId;
}
