/*
 * Top-level Gson envelope for a stock approval call: a list of transfer records, a message and a
 * Boolean status, each returned unchanged by its getter.
 */
package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentApprovalStockWarehouseDetailsBaseResponse {

    /**
     * Stays null when the key is missing, so check for null before iterating; getData returns this
     * same list.
     */
    @SerializedName("data")
    @Expose
    public List<AgentApprovalStockWarehouseDetailsDataModel> data = null;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;

    public List<AgentApprovalStockWarehouseDetailsDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
