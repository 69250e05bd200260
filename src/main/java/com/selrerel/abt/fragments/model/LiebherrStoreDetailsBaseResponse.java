/*
 * Wraps a single-store response whose "data" is one LiebherrStoreDetailsModel object, not a list,
 * alongside a message and a boxed Boolean status, each read through a getter.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrStoreDetailsBaseResponse {

    @Expose
    @SerializedName("data")
    public LiebherrStoreDetailsModel data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public LiebherrStoreDetailsModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
