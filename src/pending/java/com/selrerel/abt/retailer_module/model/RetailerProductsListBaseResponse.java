package com.selrerel.abt.retailer_module.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for a product list reply: a status flag, a message and the rows.
 */
public class RetailerProductsListBaseResponse {

    @JsonKeyName("status")
    @Expose
    public Boolean status;

    @JsonKeyName("message")
    @Expose
    public String message;

    /**
     * Stays null when the payload has no data key, so callers must check before iterating.
     */
    @JsonKeyName("data")
    @Expose
    public List<RetailerProductsListModel> data = null;

    public List<RetailerProductsListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
