/*
 * Wraps a daily-plan reply: Gson fills data, message and status from the matching JSON keys, and
 * any absent key leaves its field null.
 */
package com.selrerel.abt.leoburnett.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewLeoburnettDailyPlanDetailsBaseResponse {
    @SerializedName("data")
    @Expose
    public ViewLeoburnettDailyPlanDetailsDataModel data;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * This is boxed, so a missing status reads as null.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;

    public ViewLeoburnettDailyPlanDetailsDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
