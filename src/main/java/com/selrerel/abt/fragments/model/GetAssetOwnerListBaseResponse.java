/*
 * Wraps a list response made of a "message" string, a "status" flag and a "data" array of
 * AssetOwnerListModel entries, each read through a getter. Status is a boxed Boolean, so it is
 * null when the key is missing.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAssetOwnerListBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<AssetOwnerListModel> data = null;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<AssetOwnerListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
