package com.selrerel.abt.retailer.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for changing a scheduled task's status. The location fields travel with the request
 * so the status change can carry where it was made.
 */
public class UpdateRetailerScheduleTaskStatusModel {

    @Expose
    @JsonKeyName("taskId")
    public Integer taskId;
    @Expose
    @JsonKeyName("clientId")
    public String clientId;
    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("telephonicTask")
    public Integer telephonicTask;
    /**
     * Boxed Double, so an unset coordinate stays null instead of becoming 0.0.
     */
    @Expose
    @JsonKeyName("latitude")
    public Double latitude;
    @Expose
    @JsonKeyName("longitude")
    public Double longitude;
    @Expose
    @JsonKeyName("address")
    public String address;

}
