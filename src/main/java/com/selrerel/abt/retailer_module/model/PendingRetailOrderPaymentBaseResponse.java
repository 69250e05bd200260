/*
 * Wraps a response of a Boolean status, a message and a data array of
 * PendingRetailOrderPaymentsModel entries. Each field is exposed through a plain getter.
 */
package com.selrerel.abt.retailer_module.model;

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
     * Null, not empty, when the JSON has no data key. getData returns it unchanged, so callers
     * must handle null.
     */
    @Expose
    @SerializedName("data")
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
