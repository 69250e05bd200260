package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for scheduling a task for a client. All fields are public and start as null,
 * because no constructor is declared.
 */
public class SubmitRetailerScheduleTasksModel {

    @Expose
    @SerializedName(value = "agentId")
    public String agentId;
    @Expose
    @SerializedName(value = "agentName")
    public String agentName;
    @Expose
    @SerializedName(value = "clientId")
    public String clientId;
    @Expose
    @SerializedName(value = "clientName")
    public String clientName;
    @Expose
    @SerializedName(value = "clientType")
    public Integer clientType;
    @Expose
    @SerializedName(value = "staticReportId")
    public Integer staticReportId;
    @Expose
    @SerializedName(value = "instantTask")
    public Integer instantTask;
}
