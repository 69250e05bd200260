package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body for auto-fill data of a dynamic report at one outlet.
 */
public class SubmitDynamicFormAutoFillScheduleDataModel {

    @JsonKeyName("agentId")
    @JsonExposed
    public String agentId;

    @JsonKeyName("dynamicReportId")
    @JsonExposed
    public Integer dynamicReportId;

    @JsonKeyName("outletId")
    @JsonExposed
    public String outletId;

    /**
     * No-argument constructor so the object can be created empty and filled field by field.
     */
    public SubmitDynamicFormAutoFillScheduleDataModel() {
    }

    public SubmitDynamicFormAutoFillScheduleDataModel(String agentId, Integer dynamicReportId, String outletId) {
        this.agentId = agentId;
        this.dynamicReportId = dynamicReportId;
        this.outletId = outletId;
    }
}
