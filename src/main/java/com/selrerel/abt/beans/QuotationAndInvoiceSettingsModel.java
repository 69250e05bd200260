/*
 * Holds one admin's quotation and invoice settings as read through Gson. These are five quotation
 * switches, five matching invoice switches, id, adminId and partsConsumptionInvoiceReport. The
 * class has no methods, so callers read the public fields directly and must expect null for any
 * key missing from the JSON.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuotationAndInvoiceSettingsModel {
    @Expose
    @SerializedName("quotationGeneratedByManager")
    public Integer quotationGeneratedByManager;
    @Expose
    @SerializedName("quotationApprovalByManager")
    public Integer quotationApprovalByManager;
    @Expose
    @SerializedName("quotationSendToClient")
    public Integer quotationSendToClient;
    @Expose
    @SerializedName("quotationApprovalByClient")
    public Integer quotationApprovalByClient;
    @Expose
    @SerializedName("quotationGeneratedByApp")
    public Integer quotationGeneratedByApp;
    @Expose
    @SerializedName("invoiceGeneratedByManager")
    public Integer invoiceGeneratedByManager;
    @Expose
    @SerializedName("invoiceApprovalByManager")
    public Integer invoiceApprovalByManager;
    @Expose
    @SerializedName("invoiceSendToClient")
    public Integer invoiceSendToClient;
    @Expose
    @SerializedName("invoiceApprovalByClient")
    public Integer invoiceApprovalByClient;
    @Expose
    @SerializedName("invoiceGeneratedByApp")
    public Integer invoiceGeneratedByApp;
    /**
     * id is an Integer while adminId is a String, the same split as in PermissionSignInModel.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("partsConsumptionInvoiceReport")
    public Integer partsConsumptionInvoiceReport;
}
