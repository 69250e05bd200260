/*
 * Envelope for a quotation-details reply: Gson fills the public data, message and status fields,
 * and the getters return them unchanged, so data or status may be null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceQuotationDetailsBaseResponse {

    @Expose
    @SerializedName("data")
    public ServiceQuotationDetailsDataModel data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    public ServiceQuotationDetailsDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
