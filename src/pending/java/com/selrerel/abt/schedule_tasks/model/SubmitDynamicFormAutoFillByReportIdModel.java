package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body asking for auto-fill data of one report for one agent.
 */
public class SubmitDynamicFormAutoFillByReportIdModel {

    @JsonKeyName("agentId")
    @JsonExposed
    public String agentId;

    @JsonKeyName("reportId")
    @JsonExposed
    public Integer reportId;
}
