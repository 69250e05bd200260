/*
 * Five public fields that Gson writes under the same eLatitude, eLocation and eLongitude keys
 * TravelPlanModel uses, plus id and agentId; fields left null are omitted from the output by
 * default.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAgentTravelEndPointModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("eLatitude")
    public Double eLatitude;
    @Expose
    @SerializedName("eLocation")
    public String eLocation;
    @Expose
    @SerializedName("eLongitude")
    public Double eLongitude;
    @Expose
    @SerializedName("id")
    public Integer id;
}
