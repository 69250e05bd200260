/*
 * Gson envelope for the warehouse call: a status flag, a message and a list of warehouse records
 * under "data".
 */
package com.selrerel.abt.fragments.template_18.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentWarehousesBaseResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * Starts as null and stays null if the response has no data key, so getData may return null
     * rather than an empty list.
     */
    @Expose
    @SerializedName("data")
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
