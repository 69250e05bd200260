package com.selrerel.abt.fragments.template_12.model;

import y9.a_2;
import y9.c_2;

/**
 * Wraps a result in data plus a status flag and a message. Boolean status is boxed, so an unset
 * status is null, and testing it directly in an if statement throws.
 */
public class TopSaleBaseResponse {
    @a_2
    @c_2("data")
    private TopSaleDataModel data;
    @a_2
    @c_2("status")
    private Boolean status;
    @a_2
    @c_2("message")
    private String message;

    public TopSaleDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(TopSaleDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
