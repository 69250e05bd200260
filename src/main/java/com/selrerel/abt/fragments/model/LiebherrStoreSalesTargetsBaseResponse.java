/*
 * Wraps a sales-target response: a "data" array of LiebherrStoreSalesTargetsModel rows plus a
 * message and a boxed Boolean status, each read through a getter and null when its key is absent.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrStoreSalesTargetsBaseResponse {

    @Expose
    @SerializedName("data")
    public List<LiebherrStoreSalesTargetsModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<LiebherrStoreSalesTargetsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
