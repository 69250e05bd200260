package com.selrerel.abt.fragments.template_21.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the sales-order visit list. The data list is null until it is filled.
 */
public class SalesOrderVisitTemp21BaseResponse {
    @Expose
    @JsonKeyName("message")
    private String message;
    @Expose
    @JsonKeyName("status")
    private Boolean status;
    @Expose
    @JsonKeyName("data")
    private List<SalesOrderVisitTemp21Model> data = null;

    public List<SalesOrderVisitTemp21Model> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<SalesOrderVisitTemp21Model> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
