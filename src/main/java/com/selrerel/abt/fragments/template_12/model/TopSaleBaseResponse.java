/*
 * Wraps a top-sale reply: a status flag, a message and the TopSaleDataModel payload, each filled
 * by Gson from the matching JSON key.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopSaleBaseResponse {
    @Expose
    @SerializedName("data")
    private TopSaleDataModel data;
    /**
     * status is a boxed Boolean, so it is null when the key is absent. Using it directly in an if
     * condition unboxes it and then throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;

    public TopSaleDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(TopSaleDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
