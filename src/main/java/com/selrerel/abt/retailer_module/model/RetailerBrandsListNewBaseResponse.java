/*
 * Same envelope as the plain brand-list reply, but data decodes into RetailerBrandsNewListModel,
 * so each entry carries the inherited brand fields plus category data and a category mapping list.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerBrandsListNewBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<RetailerBrandsNewListModel> data = null;

    public List<RetailerBrandsNewListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
