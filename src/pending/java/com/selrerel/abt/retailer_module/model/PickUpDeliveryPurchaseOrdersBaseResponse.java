package com.selrerel.abt.retailer_module.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Response wrapper for pickup and delivery orders. Check status before using data, which stays
 * null when the key is absent.
 */
public class PickUpDeliveryPurchaseOrdersBaseResponse {

    @Expose
    @JsonKeyName("status")
    public Boolean status;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("data")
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
