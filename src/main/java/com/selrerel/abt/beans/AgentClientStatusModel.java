/*
 * One client status entry read from JSON: a string id, a name, a numeric status with its display
 * name, and a list of sub-statuses typed as LeaveTypesModel.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
    @SerializedName("id")
    public String id;

    /**
     * Returns only the numeric status as text, so status 3 gives "3". It throws
     * NullPointerException when status is null.
     */
    @Override
    public String toString() {
        return status.toString();
    }

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("statusName")
    public String statusName;
    /**
     * This list is public and has no getter. It starts as null and stays null when the key is
     * absent.
     */
    @Expose
    @SerializedName("subStatuses")
    public List<LeaveTypesModel> subStatuses = null;
}
