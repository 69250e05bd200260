/*
 * Describes a task created offline, with its agent, client, start and end position and time
 * values, as a Gson-mapped record whose JSON keys come from the annotations.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTaskOfflineModel {

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("clientId")
    public String clientId;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    /**
     * This field has no Expose, so a Gson set to exclude unexposed fields leaves the id out of
     * both serialized and parsed JSON while the other fields still map.
     */
    @SerializedName("tableMainId")
    public Integer tableMainId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("clientName")
    public String clientName;

    @Expose
    @SerializedName("instantTask")
    public Integer instantTask;

    @Expose
    @SerializedName("startLatitude")
    public Double startLatitude;

    @Expose
    @SerializedName("startLongitude")
    public Double startLongitude;

    @Expose
    @SerializedName("startLocation")
    public String startLocation;

    @Expose
    @SerializedName("endLatitude")
    public Double endLatitude;

    @Expose
    @SerializedName("endLongitude")
    public Double endLongitude;

    /**
     * The key is spelled endlocation, so the JSON must use that exact case for the value to bind.
     */
    @Expose
    @SerializedName("endlocation")
    public String endlocation;

    /**
     * Start and end times are kept as strings, so Gson stores whatever text arrives without
     * parsing it.
     */
    @Expose
    @SerializedName("startTimeValue")
    public String startTimeValue;

    @Expose
    @SerializedName("endTimeValue")
    public String endTimeValue;
}
