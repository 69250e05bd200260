/*
 * Decodes the category-list reply into a status flag, a message and a data array of
 * RetailerCategoriesListModel items, with data left null when the key is missing; it has getters
 * only.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerCategoriesListBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<RetailerCategoriesListModel> data = null;

    public List<RetailerCategoriesListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
