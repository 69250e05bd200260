package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Top-level response whose data list stays null when the key is absent, so callers must check
 * before iterating.
 */
public class AgentApprovalStockWarehouseDetailsBaseResponse {

    @c_2("data")
    @a_2
    public List<AgentApprovalStockWarehouseDetailsDataModel> data = null;
    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;

    /**
     * Returns the list field itself, not a copy; changes made by the caller show up in this
     * response.
     */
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
