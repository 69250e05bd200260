package com.selrerel.abt.inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Envelope around one outlet stock product; status is a Boolean, not the Integer status inside the
 * product.
 */
public class OutletStockDataModel {

    @a_2
    @c_2("data")
    private OutletStockProduct data;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("status")
    private Boolean status;

    public OutletStockProduct getData() {
        return data;
    }

    public void setData(OutletStockProduct data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
