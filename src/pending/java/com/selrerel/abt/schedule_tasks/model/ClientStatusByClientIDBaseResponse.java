package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Wrapper for a single client status. data and status may each be null when missing.
 */
public class ClientStatusByClientIDBaseResponse {
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;
    @Expose
    @JsonKeyName(value = "data")
    public ClientStatusByClientIDModel data;

    public ClientStatusByClientIDModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
