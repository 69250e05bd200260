/*
 * Parsed reply of the sales view report call: a Boolean status, a message and a list of
 * SalesViewReportModel rows, matching the shape of RecoveryReportResponse.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesViewReportResponse {

    /**
     * Boolean wrapper, so a reply lacking the status key leaves null, and a test such as if
     * (getStatus()) then throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<SalesViewReportModel> data = null;

    public List<SalesViewReportModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<SalesViewReportModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
