package com.selrerel.abt.retailer.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Holds the invoice and agreement lists; each is null, not empty, when its key is missing.
 */
public class GetAMCAgreementAndInvoicePaymentDataModel {

    @a_2
    @c_2("invoiceList")
    public List<GetInvoicePaymentModel> invoiceList = null;

    @a_2
    @c_2("agreementList")
    public List<GetAMCAgreementModel> agreementList = null;

}
