/*
 * Holds an agent id, a start and an end date kept as plain strings, and an integer status, all
 * mapped by Gson under keys matching the field names.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitCompletedTasksByStatusModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("endDate")
    @Expose
    public String endDate;

    @SerializedName("startDate")
    @Expose
    public String startDate;

    @SerializedName("status")
    @Expose
    public Integer status;
}
