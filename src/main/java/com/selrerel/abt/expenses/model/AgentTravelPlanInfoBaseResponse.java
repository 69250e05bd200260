/*
 * Wraps a travel-plan info reply as data, message and a Boolean status. The status is null when
 * the JSON lacks it, so testing it with a plain if throws; Boolean.TRUE.equals(getStatus()) avoids
 * that.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentTravelPlanInfoBaseResponse {

    @Expose
    @SerializedName("data")
    public AgentTravelPlanInfoDataModel data;

    @Expose
    @SerializedName("message")
    public String message;

    public AgentTravelPlanInfoDataModel getData() {
        return data;
    }

    @Expose
    @SerializedName("status")
    public Boolean status;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
