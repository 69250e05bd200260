/*
 * Carries agent details as public fields that Gson writes under the keys in @SerializedName;
 * callers either assign fields directly after the empty constructor or pass all eight values
 * through the full constructor.
 */
package com.selrerel.abt.fragments.template_14.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentDetailsTemp14Model {
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("agentName")
    @Expose
    public String agentName;
    @SerializedName("agentMobileNumber")
    @Expose
    public String agentMobileNumber;
    @SerializedName("mainCounter")
    @Expose
    public String mainCounter;
    @SerializedName("subCounter")
    @Expose
    public String subCounter;
    @SerializedName("address")
    @Expose
    public String address;
    /**
     * Boxed, so a null id is left out of the JSON under Gson's default settings rather than sent
     * as 0.
     */
    @SerializedName("cityId")
    @Expose
    public Integer cityId;
    @SerializedName("stateId")
    @Expose
    public Integer stateId;

    public SubmitAgentDetailsTemp14Model() {
    }

    /**
     * Arguments bind by position and the first six are all String, so swapping agentName and
     * agentMobileNumber still compiles but sends each value under the other key.
     */
    public SubmitAgentDetailsTemp14Model(String agentId, String agentName, String agentMobileNumber, String mainCounter, String subCounter, String address, Integer cityId, Integer stateId) {
        super();
        this.agentId = agentId;
        this.agentName = agentName;
        this.agentMobileNumber = agentMobileNumber;
        this.mainCounter = mainCounter;
        this.subCounter = subCounter;
        this.address = address;
        this.cityId = cityId;
        this.stateId = stateId;
    }
}
