package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body recording why a task or report was skipped.
 */
public class SubmitSkipReasonsModel {

    @JsonKeyName("complaintNumber")
    @JsonExposed
    public String complaintNumber;

    @JsonKeyName("skipReason")
    @JsonExposed
    public String skipReason;

    @JsonKeyName("taskId")
    @JsonExposed
    public Integer taskId;

    @JsonKeyName("reportId")
    @JsonExposed
    public Integer reportId;

    public SubmitSkipReasonsModel() {
    }

    /**
     * Argument order is complaint number, reason, task id, report id; taskId and reportId are both
     * Integer, so swapping them still compiles.
     */
    public SubmitSkipReasonsModel(String complaintNumber, String skipReason, Integer taskId, Integer reportId) {
        this.complaintNumber = complaintNumber;
        this.skipReason = skipReason;
        this.taskId = taskId;
        this.reportId = reportId;
    }
}
