/*
 * Wraps a response that carries a list of competitor brand entries alongside a message and a
 * status. Gson fills the fields and the getters return them as they are, so data and status can be
 * null.
 */
package com.selrerel.abt.client_outlet.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompetitorBrandsBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<CompetitorBrandsModel> data = null;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<CompetitorBrandsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
