/*
 * Wraps a store-list response: a "data" array of LiebherrStoreListModel entries plus a message and
 * a boxed Boolean status, each returned as parsed by its getter.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrStoreListBaseResponse {

    @Expose
    @SerializedName("data")
    public List<LiebherrStoreListModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<LiebherrStoreListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
