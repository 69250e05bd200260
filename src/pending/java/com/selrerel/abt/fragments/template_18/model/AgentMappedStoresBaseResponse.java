package com.selrerel.abt.fragments.template_18.model;

import y9.a_2;
import y9.c_2;

/**
 * Response wrapper holding one mapped-store record, a message text and a status flag.
 */
public class AgentMappedStoresBaseResponse {
    @a_2
    @c_2("data")
    private AgentMappedStoresModel data;
    @a_2
    @c_2("message")
    private String message;
    /**
     * Boxed Boolean, so it is null when the key is absent; unboxing it without a check throws.
     */
    @a_2
    @c_2("status")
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
