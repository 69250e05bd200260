/*
 * Carries the "data" array as a list of DistributorNamesModel id and name pairs plus "message" and
 * "status"; status is a boxed Boolean, so using it directly in an if throws NullPointerException
 * when the key is missing.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorNamesBaseResponse {

    @Expose
    @SerializedName("data")
    public List<DistributorNamesModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<DistributorNamesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
