/*
 * Envelope whose data key decodes into one CustomerBrandModelData holding customer, brand and
 * model lists, next to message and status. All three fields are object types, so absent keys leave
 * null, and getData must be checked before its lists are read.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerBrandModelQuotationDetailsBaseResponse {
    @Expose
    @SerializedName(value = "data")
    private CustomerBrandModelData data;
    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "status")
    private Boolean status;

    public CustomerBrandModelData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(CustomerBrandModelData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


}
