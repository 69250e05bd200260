package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

/**
 * Message and status are private with getters, while data is public, so code can assign data
 * directly.
 */
public class GetAMCAgreementAndInvoicePaymentBaseResponse {

    @a_2
    @c_2("data")
    public GetAMCAgreementAndInvoicePaymentDataModel data;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("status")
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
