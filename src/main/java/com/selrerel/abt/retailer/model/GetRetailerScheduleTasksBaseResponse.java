/*
 * Envelope of the schedule-task reply, holding a message, a Boolean status, and a
 * GetRetailerScheduleTasksDataModel under data, read through getters.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRetailerScheduleTasksBaseResponse {

    @Expose
    @SerializedName("data")
    public GetRetailerScheduleTasksDataModel data;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Boxed, so a missing status key gives null, and unboxing it would throw.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    public GetRetailerScheduleTasksDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
