/*
 * Wraps a day tour plan list response; Gson fills status, message and data from the top-level
 * JSON, and the getters return them unchanged.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAgentDayTourPlanBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Stays null when the JSON has no data key, so check before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<ManagerAgentDayTourPlanModel> data = null;


    public List<ManagerAgentDayTourPlanModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unboxing a missing status throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }
}
