/*
 * Reply that wraps one TravelTimeReportStatusDataModel with a message and a Boolean status, all
 * public and Gson-mapped.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelTimeReportStatusBaseResponse {

    @Expose
    @SerializedName("data")
    public TravelTimeReportStatusDataModel data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;
}
