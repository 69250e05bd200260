/*
 * Request body carrying agentId, storeType, routeId and cityId. No constructor is declared, so the
 * fields start null and are assigned directly before Gson serializes them.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentStoresByStoreTypeRouteAndCityIdModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("storeType")
    public Integer storeType;

    @Expose
    @SerializedName("routeId")
    public Integer routeId;

    @Expose
    @SerializedName("cityId")
    public Integer cityId;
}
