/*
 * Envelope for the combined filter reply: data is a single RetailerProductAllFiltersListModel
 * object rather than an array, so the JSON data value must be an object that holds the brands,
 * categories, sizes, colours and sub-category arrays. Setters allow the reply to be built in code.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductFilterBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public RetailerProductAllFiltersListModel data = null;

    public RetailerProductAllFiltersListModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(RetailerProductAllFiltersListModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
