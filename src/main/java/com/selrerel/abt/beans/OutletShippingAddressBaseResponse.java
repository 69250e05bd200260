/*
 * Wraps a list of OutletShippingAddress results with a message and a Boolean status, and lets all
 * three be read or replaced.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletShippingAddressBaseResponse {

    /**
     * Null until it is set or the JSON supplies "data". setData keeps the caller's list itself,
     * not a copy.
     */
    @Expose
    @SerializedName("data")
    private List<OutletShippingAddress> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<OutletShippingAddress> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<OutletShippingAddress> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
