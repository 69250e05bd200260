/*
 * Envelope for the size-list reply: a status flag, a message and a data array of
 * RetailerProductsSizeListModel items, laid out like the colour reply. Setters let code fill or
 * change a reply object, and data is null until the JSON or setData provides it.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductSizeBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<RetailerProductsSizeListModel> data = null;

    public List<RetailerProductsSizeListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<RetailerProductsSizeListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
