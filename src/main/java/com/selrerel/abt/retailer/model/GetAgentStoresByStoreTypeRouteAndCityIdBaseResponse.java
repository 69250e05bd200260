/*
 * Read-only envelope for a list of stores, each tied to a route, exposing message, status and data
 * through getters.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    /**
     * Null, not empty, when the data key is missing.
     */
    @Expose
    @SerializedName("data")
    public List<GetAgentStoresByStoreTypeRouteAndCityIdModel> data = null;

    public List<GetAgentStoresByStoreTypeRouteAndCityIdModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
