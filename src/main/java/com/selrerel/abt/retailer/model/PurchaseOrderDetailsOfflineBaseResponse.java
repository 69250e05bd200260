/*
 * Gson wrapper for purchase order details: one data object alongside status and message. The
 * fields are public and have getters but no setters.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseOrderDetailsOfflineBaseResponse {
    
    @Expose
    @SerializedName("data")
    public PurchaseOrderDetailsOfflineDataModel data;
    
    @Expose
    @SerializedName("message")
    public String message;
    
    @Expose
    @SerializedName("status")
    public Boolean status;


    public PurchaseOrderDetailsOfflineDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
