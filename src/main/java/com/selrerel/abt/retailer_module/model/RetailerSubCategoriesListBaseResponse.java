/*
 * Wraps a sub-category list reply: Gson fills status, message and data from matching keys. Data
 * keeps its null initial value when the key is absent, so getData can return null rather than an
 * empty list.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerSubCategoriesListBaseResponse {

    @SerializedName("status")
    @Expose
    public Boolean status;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<RetailerSubCategoriesListModel> data = null;

    public List<RetailerSubCategoriesListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
