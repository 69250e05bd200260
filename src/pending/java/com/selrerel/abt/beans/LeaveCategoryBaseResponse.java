package com.selrerel.abt.beans;

import java.util.List;

/**
 * Response for leave categories; status and message describe the call, data holds the categories.
 */
public class LeaveCategoryBaseResponse {

    @y9.c_2("message")
    @y9.a_2
    private String message;

    @y9.c_2("status")
    @y9.a_2
    private Boolean status;

    /**
     * Null unless the response includes "data"; an empty array gives an empty list instead.
     */
    @y9.c_2("data")
    @y9.a_2
    private List<LeaveCategoryModel> data = null;

    public List<LeaveCategoryModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<LeaveCategoryModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
