package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body for static tasks by status; latitude and longitude are boxed Doubles, so a missing
 * location stays null instead of becoming 0.0.
 */
public class SubmitScheduleStaticTasksByStatusModel {
    @JsonKeyName("agentId")
    @JsonExposed
    public String agentId;

    @JsonKeyName("latitude")
    @JsonExposed
    public Double latitude;

    @JsonKeyName("longitude")
    @JsonExposed
    public Double longitude;

    @JsonKeyName("staticReportId")
    @JsonExposed
    public Integer staticReportId;

    @JsonKeyName("status")
    @JsonExposed
    public Integer status;
}
