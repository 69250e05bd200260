package com.selrerel.abt.retailer_module.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Response wrapper for pending retail order payments. The data field stays null when the response
 * omits it.
 */
public class PendingRetailOrderPaymentBaseResponse {

    @Expose
    @JsonKeyName("status")
    public Boolean status;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("data")
    public List<PendingRetailOrderPaymentsModel> data = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PendingRetailOrderPaymentsModel> getData() {
        return data;
    }
}
