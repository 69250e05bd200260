package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Holds the status code and its display name together.
 */
public class ClientStatusByClientIDModel {
    @Expose
    @JsonKeyName(value = "clientStatus")
    public Integer clientStatus;
    @Expose
    @JsonKeyName(value = "clientStatusName")
    public String clientStatusName;

}
