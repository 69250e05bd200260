package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

import java.util.List;

/**
 * Each field is public and also has accessors; both paths reach the same value.
 */
public class WCBrandsByCategoryResponse {

    @a_2
    @c_2("data")
    public List<WCBrandsByCategoryData> data;

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("status")
    public Boolean status;

    public WCBrandsByCategoryResponse() {
    }

    public List<WCBrandsByCategoryData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<WCBrandsByCategoryData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
