package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for changing a scheduled task's status. The location fields travel with the request
 * so the status change can carry where it was made.
 */
public class UpdateRetailerScheduleTaskStatusModel {

    @Expose
    @SerializedName("taskId")
    public Integer taskId;
    @Expose
    @SerializedName("clientId")
    public String clientId;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("telephonicTask")
    public Integer telephonicTask;
    /**
     * Boxed Double, so an unset coordinate stays null instead of becoming 0.0.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("address")
    public String address;

}
