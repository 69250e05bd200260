/*
 * Request body with agentId, channel, routeId, subTypeName and type, which the caller assigns
 * directly on the public fields.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("channel")
    public String channel;

    @Expose
    @SerializedName("routeId")
    public Integer routeId;

    @Expose
    @SerializedName("subTypeName")
    public String subTypeName;

    @Expose
    @SerializedName("type")
    public Integer type;


    /**
     * Explicit no-argument constructor, which leaves every field null until assigned.
     */
    public SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel(){}
}
