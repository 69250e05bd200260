/*
 * Holds a Gson-mapped reply: the "data" array becomes a list of BrandsModel items, beside a text
 * "message" and a Boolean "status", each read and replaced through its own getter and setter.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandsBaseResponse {

    /**
     * Stays null when the JSON omits "data" or sends null for it, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<BrandsModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<BrandsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<BrandsModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
