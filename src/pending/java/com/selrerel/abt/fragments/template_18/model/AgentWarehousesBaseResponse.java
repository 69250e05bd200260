package com.selrerel.abt.fragments.template_18.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Response wrapper holding a list of warehouses, a message text and a status flag.
 */
public class AgentWarehousesBaseResponse {
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("status")
    private Boolean status;
    /**
     * Stays null, not empty, when the payload has no "data" key; check before iterating.
     */
    @a_2
    @c_2("data")
    private List<AgentWarehousesModel> data = null;

    public List<AgentWarehousesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentWarehousesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
