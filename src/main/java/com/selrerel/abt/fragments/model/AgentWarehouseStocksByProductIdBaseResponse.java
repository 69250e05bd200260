/*
 * Reply envelope whose data is a single AgentWarehouseInventoryStockDetailsModel rather than a
 * list. Gson fills the private status, message and data from their JSON keys, and only getters
 * expose them, returning null for any absent key.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentWarehouseStocksByProductIdBaseResponse {

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "status")
    private Boolean status;

    @Expose
    @SerializedName(value = "data")
    private AgentWarehouseInventoryStockDetailsModel data;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public AgentWarehouseInventoryStockDetailsModel getData() {
        return data;
    }
}
