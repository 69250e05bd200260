/*
 * Reply envelope holding a list of AssetOwnerDetailsModel under data, along with status and
 * message. Gson fills the public fields by key, and the getters return them as stored, which is
 * null when absent.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetOwnerDetailsBaseResponse {

    @Expose
    @SerializedName(value = "data")
    public List<AssetOwnerDetailsModel> data = null;

    @Expose
    @SerializedName(value = "message")
    public String message;

    @Expose
    @SerializedName(value = "status")
    public Boolean status;

    public List<AssetOwnerDetailsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
