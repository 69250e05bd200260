/*
 * Parsed reply whose data key holds a single MyRetailerPerformanceModel object rather than a list;
 * the fields are public and there are no setters, so code writes them directly.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyRetailerPerformanceBaseResponse {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public MyRetailerPerformanceModel data;

    public MyRetailerPerformanceModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
