/*
 * Request body selecting outlets for an agent by a list of outlet type ids, a lead value and a
 * route id. Gson's default settings omit any field left null.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOutletNamesWithTypesRequest {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("outletTypes")
    public List<Integer>outletTypes;

    @Expose
    @SerializedName("lead")
    public Integer lead;

    @Expose
    @SerializedName("routeId")
    public Integer routeId;

}
