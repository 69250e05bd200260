package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body for a travel timer report; travelTime is sent as a string, not a number.
 */
public class SubmitTravelTimerReportModel {

    @JsonExposed
    @JsonKeyName("taskId")
    public Integer taskId;

    @JsonExposed
    @JsonKeyName("complaintId")
    public String complaintId;

    @JsonExposed
    @JsonKeyName("status")
    public Integer status;

    @JsonExposed
    @JsonKeyName("agentId")
    public String agentId;

    @JsonExposed
    @JsonKeyName("agentName")
    public String agentName;

    @JsonExposed
    @JsonKeyName("clientId")
    public String clientId;

    @JsonExposed
    @JsonKeyName("clientName")
    public String clientName;

    @JsonExposed
    @JsonKeyName("travelMode")
    public String travelMode;

    @JsonExposed
    @JsonKeyName("travelModeId")
    public Integer travelModeId;

    @JsonExposed
    @JsonKeyName("travelTime")
    public String travelTime;
}
