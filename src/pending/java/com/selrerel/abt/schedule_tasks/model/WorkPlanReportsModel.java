package com.selrerel.abt.schedule_tasks.model;

import stockreport.Expose;
import stockreport.JsonKeyName;

/**
 * Report attached to a work plan; addTime is a Long and may be null.
 */
public class WorkPlanReportsModel {
    @Expose
    @JsonKeyName(value = "id")
    public Integer id;
    @Expose
    @JsonKeyName(value = "reportId")
    public Integer reportId;
    @Expose
    @JsonKeyName(value = "reportName")
    public String reportName;
    /**
     * Annotation order differs from the other fields but has no effect on mapping.
     */
    @JsonKeyName(value = "reportType")
    @Expose
    public Integer reportType;
    @Expose
    @JsonKeyName(value = "status")
    public Integer status;
    @Expose
    @JsonKeyName(value = "addTime")
    public Long addTime;
}
