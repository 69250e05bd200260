/*
 * Wraps a site-list response: a "data" array of GetSiteModel entries together with the status flag
 * and message, all read through getters. The list and the boxed status are null when their keys
 * are absent.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSiteBaseResponse {
    @Expose
    @SerializedName("data")
    public List<GetSiteModel> data = null;
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;

    public List<GetSiteModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
