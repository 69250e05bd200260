/*
 * Reply envelope whose data is a single AgentWarehouseAllStockInventoryDetailsDataModel holding
 * two product lists. Gson fills the private fields from their JSON keys and only getters read
 * them. A missing key leaves its field null, so getData can return null.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentWarehouseAllStockInventoryDetailsBaseResponse {

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "status")
    private Boolean status;

    @Expose
    @SerializedName(value = "data")
    private AgentWarehouseAllStockInventoryDetailsDataModel data;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public AgentWarehouseAllStockInventoryDetailsDataModel getData() {
        return data;
    }
}
