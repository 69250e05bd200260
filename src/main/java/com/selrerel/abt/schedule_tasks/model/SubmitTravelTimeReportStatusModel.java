/*
 * Request body that names a task, a complaint and an agent, all set together in its single
 * constructor.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTravelTimeReportStatusModel {

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("complaintId")
    public String complaintId;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    /**
     * With no no-argument constructor, code that creates instances has to supply all three values,
     * though any of them may be null.
     */
    public SubmitTravelTimeReportStatusModel(Integer taskId, String complaintId, String agentId) {
        this.taskId = taskId;
        this.complaintId = complaintId;
        this.agentId = agentId;
    }
}
