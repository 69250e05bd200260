/*
 * Reply envelope whose data is one CochinRetailerCollectionDataModel, along with status and
 * message. Gson fills the public fields by key, and the getters return them unchanged, which is
 * null for any absent key.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CochinRetailerCollectionBaseResponse {

    @Expose
    @SerializedName(value = "data")
    public CochinRetailerCollectionDataModel data = null;

    @Expose
    @SerializedName(value = "message")
    public String message;

    @Expose
    @SerializedName(value = "status")
    public Boolean status;

    public CochinRetailerCollectionDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
