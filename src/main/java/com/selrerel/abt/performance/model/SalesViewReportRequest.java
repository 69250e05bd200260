/*
 * Request body for the sales view report call: a date range, a user id and an Integer type, each
 * written by Gson under its annotated key.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesViewReportRequest {

    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Public with no getter or setter, unlike the other three fields, so callers assign it
     * directly; if it is left null, Gson's default settings omit it from the JSON.
     */
    @SerializedName("type")
    @Expose
    public Integer type;

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
