/*
 * Gson-mapped envelope for a purchase-order list response. The JSON keys message, status and data
 * fill the public fields, and the getters return them unchanged. data stays null when the response
 * has no data array.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseOrdersBaseResponse {
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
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
