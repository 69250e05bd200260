/*
 * Request body pairing an outlet type and a route id with an agent id, all mapped by Gson under
 * the same names.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletTypeRouteIdModel {

    @Expose
    @SerializedName("type")
    public Integer type;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("routeId")
    public Integer routeId;


}
