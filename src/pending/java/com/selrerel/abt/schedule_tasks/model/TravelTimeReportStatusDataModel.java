package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Travel-time report status; travelTime is typed Object, so the caller must check what type
 * arrived before using it.
 */
public class TravelTimeReportStatusDataModel {


    @JsonKeyName("agentId")
    @JsonExposed
    public String agentId;

    @JsonKeyName("agentName")
    @JsonExposed
    public String agentName;

    @JsonKeyName("clientId")
    @JsonExposed
    public String clientId;

    @JsonKeyName("clientName")
    @JsonExposed
    public String clientName;

    @JsonKeyName("complaintId")
    @JsonExposed
    public String complaintId;

    @JsonKeyName("id")
    @JsonExposed
    public Integer id;

    @JsonKeyName("status")
    @JsonExposed
    public Integer status;

    @JsonKeyName("taskId")
    @JsonExposed
    public Integer taskId;

    @JsonKeyName("travelTime")
    @JsonExposed
    public Object travelTime;

    @JsonKeyName("updatedTime")
    @JsonExposed
    public String updatedTime;
}
