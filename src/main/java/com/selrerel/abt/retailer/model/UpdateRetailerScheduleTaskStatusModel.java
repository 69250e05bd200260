/*
 * Carries a schedule task's status update as Gson-mapped fields: task, client and agent
 * identifiers, a telephonicTask value stored as an Integer, and a latitude, longitude and address.
 * Each setter only assigns its field, so values can be set one at a time, and any field left unset
 * stays null.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
     * Latitude and longitude are separate boxed Doubles, so one can be set without the other;
     * nothing here checks their ranges.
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

    public void setTaskId(Integer taskId) { this.taskId = taskId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public void setAgentId(String agentId) { this.agentId = agentId; }
    public void setTelephonicTask(Integer telephonicTask) { this.telephonicTask = telephonicTask; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
    public void setAddress(String address) { this.address = address; }
}
