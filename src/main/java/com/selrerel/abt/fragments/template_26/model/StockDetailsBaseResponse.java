/*
 * A Gson envelope for a list of stock detail rows, with a message and a success flag.
 */
package com.selrerel.abt.fragments.template_26.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockDetailsBaseResponse {
    /**
     * Initialised to null, which matches Java's default; Gson leaves it null when "data" is
     * absent, and an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("data")
    private List<StockDetailsModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Boxed Boolean that is null when the key is missing.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<StockDetailsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<StockDetailsModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
