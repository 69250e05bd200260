/*
 * Wraps a Gson-parsed sub-category response: a status flag, a message and a data array mapped to
 * RetailerSubCategoriesListModel entries.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerSubCategoriesListBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Stays null rather than empty when the JSON has no data key, so callers of getData must check
     * for null.
     */
    @Expose
    @SerializedName("data")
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
