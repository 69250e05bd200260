package com.selrerel.abt.retailer_module.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Payment submission. Each party appears both as an id (paidFrom, paidTo, paidBy) and as a display
 * name.
 */
public class SubmitRetailerOrderPaymentModel {

    @JsonKeyName("agentId")
    @Expose
    public String agentId;

    @JsonKeyName("agentName")
    @Expose
    public String agentName;

    @JsonKeyName("paidFrom")
    @Expose
    public String paidFrom;

    @JsonKeyName("paidFromName")
    @Expose
    public String paidFromName;

    @JsonKeyName("paidTo")
    @Expose
    public String paidTo;

    @JsonKeyName("paidToName")
    @Expose
    public String paidToName;

    @JsonKeyName("paidBy")
    @Expose
    public String paidBy;

    @JsonKeyName("paidByName")
    @Expose
    public String paidByName;

    @JsonKeyName("paymentDate")
    @Expose
    public String paymentDate;

    @JsonKeyName("outstandingAmount")
    @Expose
    public Double outstandingAmount;

    @JsonKeyName("paymentAmount")
    @Expose
    public Double paymentAmount;

    @JsonKeyName("paymentMethod")
    @Expose
    public Integer paymentMethod;

    @JsonKeyName("referenceId")
    @Expose
    public String referenceId;

    @JsonKeyName("imageProof")
    @Expose
    public String imageProof;

    @JsonKeyName("adminId")
    @Expose
    public String adminId;


    /**
     * Parameters are assigned in declaration order. Several adjacent parameters are Strings of the
     * same type, so swapping two arguments compiles without error and sends wrong values.
     */
    public SubmitRetailerOrderPaymentModel(String agentId, String agentName, String paidFrom,
                                           String paidFromName, String paidTo, String paidToName,
                                           String paidBy, String paidByName, String paymentDate,
                                           Double outstandingAmount, Double paymentAmount,
                                           Integer paymentMethod, String referenceId,
                                           String imageProof, String adminId) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.paidFrom = paidFrom;
        this.paidFromName = paidFromName;
        this.paidTo = paidTo;
        this.paidToName = paidToName;
        this.paidBy = paidBy;
        this.paidByName = paidByName;
        this.paymentDate = paymentDate;
        // outstandingAmount and paymentAmount are boxed, so either can be null when it is not
        // supplied.
        this.outstandingAmount = outstandingAmount;
        this.paymentAmount = paymentAmount;
        this.paymentMethod = paymentMethod;
        this.referenceId = referenceId;
        this.imageProof = imageProof;
        this.adminId = adminId;
    }

    public SubmitRetailerOrderPaymentModel() {
    }
}
