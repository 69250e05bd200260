/*
 * Envelope whose data holds both the agreement list and the invoice-payment list. message and
 * status are private and read through getters, while data is also public.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAMCAgreementAndInvoicePaymentBaseResponse {

    @Expose
    @SerializedName("data")
    public GetAMCAgreementAndInvoicePaymentDataModel data;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * May be null if the reply lacks status, so test it with Boolean.TRUE.equals rather than
     * unboxing it.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public GetAMCAgreementAndInvoicePaymentDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
