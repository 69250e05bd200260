/*
 * Wraps one server reply. Gson fills data, message and status from the JSON keys of the same
 * names, and callers read them through the getters. status is a boxed Boolean, so a missing key
 * leaves it null; Boolean.TRUE.equals(getStatus()) treats that null as false without unboxing.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScheduleTaskFormBaseResponse {

    @Expose
    @SerializedName("data")
    private AddScheduleTaskFormDataModel data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public AddScheduleTaskFormDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(AddScheduleTaskFormDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
