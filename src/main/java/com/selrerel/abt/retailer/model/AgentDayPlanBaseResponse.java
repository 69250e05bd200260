/*
 * Gson envelope for an agent day-plan reply, made of a text message, a Boolean status and one
 * AgentDayPlanResponse payload under the JSON key data.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDayPlanBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("data")
    public AgentDayPlanResponse data = null;

    public AgentDayPlanResponse getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the boxed Boolean, which is null when the reply lacks a status key, so unboxing it
     * in an if throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setData(AgentDayPlanResponse data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
