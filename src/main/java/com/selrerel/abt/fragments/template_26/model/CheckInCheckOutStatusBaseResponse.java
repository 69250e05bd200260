/*
 * A Gson envelope for the check-in/check-out status reply: a single status object in data, plus a
 * message and a success flag.
 */
package com.selrerel.abt.fragments.template_26.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInCheckOutStatusBaseResponse {
    @Expose
    @SerializedName("data")
    private CheckInCheckOutStatusModel data;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Boxed Boolean, so it is null when "status" is absent, and testing it directly as a condition
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * Returns null if the reply carried no "data" key.
     */
    public CheckInCheckOutStatusModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(CheckInCheckOutStatusModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
