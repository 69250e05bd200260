/*
 * Maps one status entry from JSON, with nested sub-statuses under subStatuses. toString returns
 * statusName, so anything that displays the object through toString shows that name, or null when
 * it is unset.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminClientStatusModel {
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("statusId")
    public Integer statusId;
    @Expose
    @SerializedName("statusName")
    public String statusName;
    @Expose
    @SerializedName("subStatuses")
    public List<ClientSubStatusModel> subStatuses = null;

    @Override
    public String toString() {
        return statusName;
    }
}
