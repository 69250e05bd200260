/*
 * Gson envelope for the mapped-store call: a status flag, a message and a single store object
 * under "data".
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentMappedStoresBaseResponse {
    @Expose
    @SerializedName("data")
    private AgentMappedStoresModel data;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * This is a boxed Boolean, so it is null when the key is absent; unboxing it directly would
     * throw.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public AgentMappedStoresModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(AgentMappedStoresModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
