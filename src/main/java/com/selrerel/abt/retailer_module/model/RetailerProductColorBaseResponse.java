/*
 * Envelope for the colour-list reply: a status flag, a message and a data array of
 * RetailerProductsColorListModel items. Unlike the brand and category envelopes it has setters, so
 * code can build or alter a reply object as well as read one.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductColorBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<RetailerProductsColorListModel> data = null;

    public List<RetailerProductsColorListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<RetailerProductsColorListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
