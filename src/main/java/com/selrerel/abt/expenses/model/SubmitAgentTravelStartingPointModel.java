/*
 * Holds an agent's travel starting point as a Gson-mapped object: a title and remarks, a travel
 * type, and a start location given both as text (sLocation) and as coordinates (sLatitude,
 * sLongitude), all in public fields with no constructor or methods.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentTravelStartingPointModel {
    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("remarks")
    @Expose
    public String remarks;

    @SerializedName("sLocation")
    @Expose
    public String sLocation;

    @SerializedName("sLatitude")
    @Expose
    public Double sLatitude;

    @SerializedName("sLongitude")
    @Expose
    public Double sLongitude;

    @SerializedName("travelType")
    @Expose
    public String travelType;
}
