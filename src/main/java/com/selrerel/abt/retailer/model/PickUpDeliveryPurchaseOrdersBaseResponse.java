/*
 * Wraps a list response of purchase order entries; Gson fills status, message and data from the
 * top-level JSON, and the getters return them unchanged.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickUpDeliveryPurchaseOrdersBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Stays null when the key is absent, so callers must check before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<PickupDeliveryPurchaseOrdersMainModel> data = null;

    public List<PickupDeliveryPurchaseOrdersMainModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxed, so unboxing a missing status throws.
     */
    public Boolean getStatus() {
        return status;
    }
}
