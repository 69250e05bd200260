/*
 * Response that Gson fills with an Integer data value, a message and a status flag. Each starts
 * null and stays null if its key is absent.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentDayPlanResponse {
    @Expose
    @SerializedName("data")
    public Integer data = null;

    @Expose
    @SerializedName("message")
    public String message = null;

    @Expose
    @SerializedName("status")
    public Boolean status = null;
}
