/*
 * Wraps a store stock response: a status flag, a message and the data list of
 * StoreStockInventoryModel entries. data stays null when its key is absent, and getStatus returns
 * a Boolean that may be null.
 */
package com.selrerel.abt.inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreStockInventoryBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<StoreStockInventoryModel> data = null;

    public List<StoreStockInventoryModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
