package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body for dynamic form schedule data, linking a report to an earlier one through
 * previousReportId.
 */
public class SubmitDynamicFormScheduleDataModel {

    @JsonKeyName("agentId")
    @JsonExposed
    public String agentId;

    @JsonKeyName("dynamicReportId")
    @JsonExposed
    public Integer dynamicReportId;

    @JsonKeyName("previousReportId")
    @JsonExposed
    public Integer previousReportId;

    /**
     * No-argument constructor so the object can be created empty and filled field by field.
     */
    public SubmitDynamicFormScheduleDataModel() {
    }

    public SubmitDynamicFormScheduleDataModel(String agentId, Integer dynamicReportId, Integer previousReportId) {
        this.agentId = agentId;
        this.dynamicReportId = dynamicReportId;
        this.previousReportId = previousReportId;
    }
}
