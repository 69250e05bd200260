package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body asking for the travel-time report status of one task.
 */
public class SubmitTravelTimeReportStatusModel {

    @JsonExposed
    @JsonKeyName("taskId")
    public Integer taskId;

    @JsonExposed
    @JsonKeyName("complaintId")
    public String complaintId;

    @JsonExposed
    @JsonKeyName("agentId")
    public String agentId;

    /**
     * Argument order matches the field order: task id, complaint id, agent id.
     */
    public SubmitTravelTimeReportStatusModel(Integer taskId, String complaintId, String agentId) {
        this.taskId = taskId;
        this.complaintId = complaintId;
        this.agentId = agentId;
    }
}
