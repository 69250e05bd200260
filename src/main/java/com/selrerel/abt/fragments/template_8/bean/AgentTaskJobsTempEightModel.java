/*
 * Holds one job as Gson reads it: the ids of the job, agent and client, the client's phone and car
 * details, where and when the job takes place, and its coordinates. Every field is boxed or a
 * string, and there are no setters, so each value is exactly what was parsed and any missing key
 * leaves null.
 */
package com.selrerel.abt.fragments.template_8.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pick-up or drop job of the agent.
 */
public class AgentTaskJobsTempEightModel {

    /**
     * jobId is an Integer. A fractional JSON value fails parsing, while a quoted numeric string is
     * accepted.
     */
    @Expose
    @SerializedName("jobId")
    private Integer jobId;

    @Expose
    @SerializedName("agentId")
    private String agentId;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("clientName")
    private String clientName;

    @Expose
    @SerializedName("carNumber")
    private String carNumber;

    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("location")
    private String location;

    /**
     * jobTime is the raw string from the reply; no parsing happens here.
     */
    @Expose
    @SerializedName("jobTime")
    private String jobTime;

    /**
     * latitude and longitude are separate fields, so one can be null while the other is set.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    public Integer getJobId() {
        return jobId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    public String getJobTime() {
        return jobTime;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
