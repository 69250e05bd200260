/*
 * Wraps a reply made of a status flag, a message and one OutletStockProduct under the key data.
 * Fields are private with getter and setter pairs, and a key absent from the JSON leaves its field
 * null.
 */
package com.selrerel.abt.inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletStockDataModel {

    @Expose
    @SerializedName("data")
    private OutletStockProduct data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public OutletStockProduct getData() {
        return data;
    }

    public void setData(OutletStockProduct data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
