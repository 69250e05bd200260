/*
 * Holds the JSON envelope Gson fills for a holiday calendar reply: HolidayCalenderLeaveModel
 * entries under data, plus message and status.
 */
package com.selrerel.abt.leave_request.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HolidayCalenderLeaveBaseResponse {

    @Expose
    @SerializedName("data")
    public List<HolidayCalenderLeaveModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Boxed, so a missing key leaves null, and unboxing it then throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<HolidayCalenderLeaveModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
