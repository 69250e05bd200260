/*
 * Wraps the "data" array as a list of OrderVisitDataModel visit records with "message" and
 * "status", each with a plain getter and setter.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderVisitResponse {

    @Expose
    @SerializedName("data")
    private List<OrderVisitDataModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A boxed Boolean; unboxing it in a condition throws NullPointerException when the reply has
     * no "status" key.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<OrderVisitDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<OrderVisitDataModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
