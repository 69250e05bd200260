/*
 * Holds the two lists of that reply, invoices and agreements. Either list is null when its JSON
 * key is absent.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAMCAgreementAndInvoicePaymentDataModel {

    @Expose
    @SerializedName("invoiceList")
    public List<GetInvoicePaymentModel> invoiceList = null;

    @Expose
    @SerializedName("agreementList")
    public List<GetAMCAgreementModel> agreementList = null;

}
