/*
 * Carries the agent, ASM and city ids and names that Gson fills from the data part of the details
 * reply. cityId is an Integer while the other ids are Strings, and each is null when absent.
 */
package com.selrerel.abt.leoburnett.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentCityAndASMDetailsDataModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("asmId")
    public String asmId;
    @Expose
    @SerializedName("asmName")
    public String asmName;
    @Expose
    @SerializedName("cityId")
    public Integer cityId;
    @Expose
    @SerializedName("cityName")
    public String cityName;
}
