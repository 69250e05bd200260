package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Links a scheduled task to its report ids; each id is a boxed Integer and may be null when not
 * set.
 */
public class TaskScheduleReportsModel {

    @JsonKeyName("checkListReportId")
    @JsonExposed
    public Integer checkListReportId;

    @JsonKeyName("id")
    @JsonExposed
    public Integer id;

    @JsonKeyName("reportId")
    @JsonExposed
    public Integer reportId;

    @JsonKeyName("reportName")
    @JsonExposed
    public String reportName;

    @JsonKeyName("staticReportId")
    @JsonExposed
    public Integer staticReportId;

    @JsonKeyName("submittedReportId")
    @JsonExposed
    public Integer submittedReportId;

}
