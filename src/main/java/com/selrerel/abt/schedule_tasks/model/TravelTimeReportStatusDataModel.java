/*
 * Travel-time record returned by the server: agent, client, complaint, record and task ids, an
 * integer status, the travel time and an update time, each read by Gson under its field name.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelTimeReportStatusDataModel {


    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("agentName")
    @Expose
    public String agentName;

    @SerializedName("clientId")
    @Expose
    public String clientId;

    @SerializedName("clientName")
    @Expose
    public String clientName;

    @SerializedName("complaintId")
    @Expose
    public String complaintId;

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    /**
     * Typed as Object, so Gson picks the Java type from the JSON: a number becomes a Double, text
     * a String and an object a map; callers must check the type before casting.
     */
    @SerializedName("travelTime")
    @Expose
    public Object travelTime;

    /**
     * Kept as a String, so no date parsing happens here.
     */
    @SerializedName("updatedTime")
    @Expose
    public String updatedTime;
}
