/*
 * Holds a store-stock reply parsed by Gson: a message, a Boolean status and one
 * StoreStockTemp16Model under "data".
 */
package com.selrerel.abt.fragments.template_16.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreStockTemp16BaseResponse {
    @SerializedName("data")
    @Expose
    private StoreStockTemp16Model data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Null when the reply has no "data" key, so check it before reading stock values.
     */
    public StoreStockTemp16Model getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boolean, so unbox it only after a null check.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setData(StoreStockTemp16Model data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
