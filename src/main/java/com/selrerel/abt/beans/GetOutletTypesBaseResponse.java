/*
 * A response wrapper whose public fields Gson fills from "message", "status" and a "data" array of
 * GetOutletTypesModel items. Getters are provided, but because the fields are public, callers can
 * also assign them directly. data is null when its key is missing.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOutletTypesBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("data")
    public List<GetOutletTypesModel> data = null;


    public List<GetOutletTypesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
