/*
 * Gson fills this reply's data, message and status from the matching keys, and the getters return
 * them as read.
 */
package com.selrerel.abt.fragments.template_21.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply listing the outlets of the routes chosen for a visit plan.
 */
public class OutletsInSelectedRouteTemp21BaseResponse {
    @Expose
    @SerializedName("data")
    private List<OutletsInSelectedRouteTemp21Model> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * status is a primitive boolean, so a missing or null key leaves it false, and isStatus can be
     * used directly in a condition.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    public List<OutletsInSelectedRouteTemp21Model> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
