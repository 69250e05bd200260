/*
 * Wraps a single BrandsWithDistributorDispatchDataModel object under "data" with "message" and
 * "status"; the fields are public and have getters but no setters, so other code assigns them
 * directly.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandsWithDistributorDispatchDataBaseResponse {

    @Expose
    @SerializedName("data")
    public BrandsWithDistributorDispatchDataModel data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public BrandsWithDistributorDispatchDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
