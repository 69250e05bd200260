package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Response with the travel-time report status of one task.
 */
public class TravelTimeReportStatusBaseResponse {

    @JsonExposed
    @JsonKeyName("data")
    public TravelTimeReportStatusDataModel data;

    @JsonExposed
    @JsonKeyName("message")
    public String message;

    @JsonExposed
    @JsonKeyName("status")
    public Boolean status;
}
