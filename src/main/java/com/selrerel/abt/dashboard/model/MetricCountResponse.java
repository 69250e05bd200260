/*
 * Gson fills this read-only envelope around the dashboard counts; no setters exist.
 */
package com.selrerel.abt.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server envelope: data (MetricCountData), message and status as the JSON gives them; data is null when the key is absent.
 */
public class MetricCountResponse {

    @Expose
    @SerializedName("data")
    private MetricCountData data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public MetricCountData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxed Boolean: a reply without "status" gives null, and using that directly in an if throws
     * NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }
}
