package com.selrerel.abt.beans;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * One client status with its name and the sub-statuses nested under it.
 */
public class AgentClientStatusModel {

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    @Expose
    @JsonKeyName("id")
    public String id;

    /**
     * Renders only the numeric status, so a list shown through toString displays numbers. It
     * throws NullPointerException when status is null.
     */
    @Override
    public String toString() {
        return status.toString();
    }

    @Expose
    @JsonKeyName("name")
    public String name;
    @Expose
    @JsonKeyName("status")
    public Integer status;
    @Expose
    @JsonKeyName("statusName")
    public String statusName;
    @Expose
    @JsonKeyName("subStatuses")
    public List<LeaveTypesModel> subStatuses = null;
}
