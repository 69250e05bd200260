/*
 * Wraps a list of WCBrandsByCategoryData with a message and a Boolean status, with a getter and a
 * setter for each.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WCBrandsByCategoryResponse {

    /**
     * Null when the JSON has no "data" key. setData keeps the caller's list itself rather than a
     * copy, so later edits to that list are visible here.
     */
    @Expose
    @SerializedName("data")
    public List<WCBrandsByCategoryData> data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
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
