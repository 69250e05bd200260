package com.selrerel.abt.retailer.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Response wrapper for outlet type info. Callers should check status before reading data, because
 * data may be null.
 */
public class UserOutletTypeInfoBaseResponse {

    @Expose
    @JsonKeyName("status")
    public Boolean status;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("data")
    public List<UserOutletTypeInfoModel> data = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<UserOutletTypeInfoModel> getData() {
        return data;
    }
}
