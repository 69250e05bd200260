/*
 * Carries the travel-plan payload: a sequence number, the allowed travel-type strings and the
 * agent's last travel point. travelTypes stays null when the JSON has no such key.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentTravelPlanInfoDataModel {

    @Expose
    @SerializedName("sequenceNum")
    public Integer sequenceNum;

    @Expose
    @SerializedName("travelTypes")
    public List<String> travelTypes = null;

    @Expose
    @SerializedName("agentLastTravelPoint")
    public AgentLastTravelPlanModel agentLastTravelPoint;
}
