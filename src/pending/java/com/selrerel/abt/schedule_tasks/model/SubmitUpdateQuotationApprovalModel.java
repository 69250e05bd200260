package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body updating a quotation's approval together with the status of its task.
 */
public class SubmitUpdateQuotationApprovalModel {

    @JsonKeyName("adminApproval")
    @JsonExposed
    public Integer adminApproval;

    @JsonKeyName("agentId")
    @JsonExposed
    public String agentId;

    @JsonKeyName("feedback")
    @JsonExposed
    public String feedback;

    @JsonKeyName("id")
    @JsonExposed
    public Integer id;

    @JsonKeyName("status")
    @JsonExposed
    public Integer status;

    @JsonKeyName("taskId")
    @JsonExposed
    public Integer taskId;

    @JsonKeyName("taskStatus")
    @JsonExposed
    public Integer taskStatus;
}
