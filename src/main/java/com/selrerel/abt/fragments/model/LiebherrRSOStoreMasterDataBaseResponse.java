/*
 * Wraps a store-master response: a "data" array of LiebherrRSOStoreMasterDataModel records plus a
 * message and a boxed Boolean status, each read through a getter and each null when its key is
 * missing.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrRSOStoreMasterDataBaseResponse {

    @Expose
    @SerializedName("data")
    public List<LiebherrRSOStoreMasterDataModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<LiebherrRSOStoreMasterDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
