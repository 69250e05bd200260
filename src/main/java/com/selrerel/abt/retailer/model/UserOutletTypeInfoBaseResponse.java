/*
 * Wraps a response of a Boolean status, a message and a data array of UserOutletTypeInfoModel
 * entries. The getters return the parsed fields unchanged.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserOutletTypeInfoBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Stays null when the JSON has no data key, so check for null before iterating.
     */
    @Expose
    @SerializedName("data")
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
