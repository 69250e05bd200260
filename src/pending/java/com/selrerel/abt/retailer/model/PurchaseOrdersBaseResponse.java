package com.selrerel.abt.retailer.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the purchase order list reply: a message, a Boolean status and the list of orders
 * under "data".
 */
public class PurchaseOrdersBaseResponse {
    @JsonKeyName("message")
    @Expose
    public String message;
    @JsonKeyName("status")
    @Expose
    public Boolean status;
    @JsonKeyName("data")
    @Expose
    public List<PurchaseOrdersDataModel> data = null;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<PurchaseOrdersDataModel> getData() {
        return data;
    }
}
