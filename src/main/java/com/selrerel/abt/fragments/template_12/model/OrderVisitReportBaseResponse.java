/*
 * Wraps the "data" array as a list of OrderVisitReportModel rows together with "message" and
 * "status", each with a plain getter and setter.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderVisitReportBaseResponse {

    /**
     * Null when "data" is missing; setData stores the list reference as given without copying.
     */
    @Expose
    @SerializedName("data")
    private List<OrderVisitReportModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<OrderVisitReportModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<OrderVisitReportModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
