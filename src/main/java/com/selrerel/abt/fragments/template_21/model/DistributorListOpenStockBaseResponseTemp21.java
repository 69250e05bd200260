/*
 * Wraps a server reply whose data part is a DistributorListOpenStockDataModel, alongside a message
 * text and a status flag, all filled by Gson from the annotated keys.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorListOpenStockBaseResponseTemp21 {
    @Expose
    @SerializedName("data")
    private DistributorListOpenStockDataModel data;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A boxed Boolean, so it is null when the key is absent, and testing it as a plain boolean
     * then throws.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public DistributorListOpenStockDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(DistributorListOpenStockDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
