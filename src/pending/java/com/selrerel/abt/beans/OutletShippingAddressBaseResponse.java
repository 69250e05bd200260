package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

import java.util.List;

public class OutletShippingAddressBaseResponse {

    /**
     * Null when the response has no data key; callers see null, not an empty list.
     */
    @a_2
    @c_2("data")
    private List<OutletShippingAddress> data = null;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("status")
    private Boolean status;

    public List<OutletShippingAddress> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<OutletShippingAddress> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
