package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body for completed tasks filtered by status; the dates are strings, so their format is
 * whatever the server expects and nothing here checks or parses them.
 */
public class SubmitCompletedTasksByStatusModel {

    @JsonKeyName("agentId")
    @JsonExposed
    public String agentId;

    @JsonKeyName("endDate")
    @JsonExposed
    public String endDate;

    @JsonKeyName("startDate")
    @JsonExposed
    public String startDate;

    @JsonKeyName("status")
    @JsonExposed
    public Integer status;
}
