/*
 * Carries the "data" array as a list of DistributorOrdersBasedOnIDModel rows with "message" and
 * "status"; the list stays null when "data" is missing, so check it before reading its size.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorOrdersBasedOnIDBaseResponse {

    @Expose
    @SerializedName("data")
    public List<DistributorOrdersBasedOnIDModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<DistributorOrdersBasedOnIDModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
