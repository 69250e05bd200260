/*
 * Carries the fields of a task reschedule request; all are boxed, so a null passed in stays null,
 * and Gson's default setup then leaves that key out.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that moves a task to a new start and end ("date time"), with the status the screen
 * gives and where the agent stands.
 */
public class RescheduleTaskModel {

    @Expose
    @SerializedName(value = "taskId")
    public Integer taskId;

    @Expose
    @SerializedName(value = "agentId")
    public String agentId;

    @Expose
    @SerializedName(value = "clientId")
    public String clientId;

    @Expose
    @SerializedName(value = "status")
    public Integer status;

    @Expose
    @SerializedName(value = "address")
    public String address;

    /**
     * The constructor takes longitude before latitude; both are Doubles, so swapping them still
     * compiles and silently moves the point.
     */
    @Expose
    @SerializedName(value = "longitude")
    public Double longitude;

    @Expose
    @SerializedName(value = "latitude")
    public Double latitude;

    /**
     * Start and end are sent as the strings the caller formats; nothing here checks their format
     * or that end follows start.
     */
    @Expose
    @SerializedName(value = "startTime")
    public String startTime;

    @Expose
    @SerializedName(value = "endTime")
    public String endTime;

    /**
     * With no no-argument constructor, every instance is made by supplying all nine values at
     * once.
     */
    public RescheduleTaskModel(Integer taskId, String agentId, String clientId, Integer status, String address,
                               Double longitude, Double latitude, String startTime, String endTime) {
        this.taskId = taskId;
        this.agentId = agentId;
        this.clientId = clientId;
        this.status = status;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
