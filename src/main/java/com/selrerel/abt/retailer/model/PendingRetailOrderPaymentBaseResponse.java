/*
 * Wraps a pending payment list response; Gson fills status, message and data from the top-level
 * JSON, and the getters return them unchanged.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingRetailOrderPaymentBaseResponse {
    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Stays null when the key is absent, so callers check before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<PendingRetailOrderPaymentsModel> data = null;

    public List<PendingRetailOrderPaymentsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
