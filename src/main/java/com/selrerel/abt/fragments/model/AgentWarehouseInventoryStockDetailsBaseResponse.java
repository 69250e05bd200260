/*
 * Reply envelope with a list of AgentWarehouseInventoryStockDetailsModel under data, plus status
 * and message. Gson fills the public fields by key, and the getters return them unchanged, which
 * is null when a key is absent.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentWarehouseInventoryStockDetailsBaseResponse {

    @Expose
    @SerializedName(value = "data")
    public List<AgentWarehouseInventoryStockDetailsModel> data = null;

    @Expose
    @SerializedName(value = "message")
    public String message;

    @Expose
    @SerializedName(value = "status")
    public Boolean status;

    public List<AgentWarehouseInventoryStockDetailsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
