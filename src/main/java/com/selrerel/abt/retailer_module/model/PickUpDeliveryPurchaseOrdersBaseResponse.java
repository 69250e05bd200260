/*
 * Wraps a response of a Boolean status, a message and a data array of
 * PickupDeliveryPurchaseOrdersMainModel entries. Each field is returned by a plain getter.
 */
package com.selrerel.abt.retailer_module.model;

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
     * Null rather than empty when the data key is missing, and getData passes it through
     * unchanged.
     */
    @Expose
    @SerializedName("data")
    public List<PickupDeliveryPurchaseOrdersMainModel> data = null;


    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PickupDeliveryPurchaseOrdersMainModel> getData() {
        return data;
    }
}
