/*
 * Wraps the brand-list reply: Gson maps the status flag, the message text and a data array of
 * RetailerBrandsListModel entries, and data stays null when the JSON has no data key, so check it
 * before iterating.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerBrandsListBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<RetailerBrandsListModel> data = null;

    public List<RetailerBrandsListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
