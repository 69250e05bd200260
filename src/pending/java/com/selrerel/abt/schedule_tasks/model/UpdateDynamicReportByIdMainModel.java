package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import stockreport.Expose;
import stockreport.JsonKeyName;

/**
 * Wraps a list of field updates for a single report and agent.
 */
public class UpdateDynamicReportByIdMainModel {

    @Expose
    @JsonKeyName(value = "agentId")
    public String agentId;
    @Expose
    @JsonKeyName(value = "reportFields")
    public List<UpdateDynamicReportByIdModel> reportFields = null;
    @Expose
    @JsonKeyName(value = "reportId")
    public Integer reportId;

}
