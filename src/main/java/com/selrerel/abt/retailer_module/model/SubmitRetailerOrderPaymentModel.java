/*
 * Builds a payment submission as a Gson request body. It records who submits it, who pays and who
 * is paid, each as an id with a display name, plus the date, outstanding and paid amounts, a
 * method code, a reference, an image proof and an admin id. All fields are public and there are no
 * getters, so the object is filled either by the long constructor or field by field after the
 * empty one.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerOrderPaymentModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("agentName")
    @Expose
    public String agentName;

    @SerializedName("paidFrom")
    @Expose
    public String paidFrom;

    @SerializedName("paidFromName")
    @Expose
    public String paidFromName;

    @SerializedName("paidTo")
    @Expose
    public String paidTo;

    @SerializedName("paidToName")
    @Expose
    public String paidToName;

    @SerializedName("paidBy")
    @Expose
    public String paidBy;

    @SerializedName("paidByName")
    @Expose
    public String paidByName;

    @SerializedName("paymentDate")
    @Expose
    public String paymentDate;

    /**
     * Both amounts are boxed Double, so null is accepted; under Gson's default settings a null key
     * is dropped from the JSON instead of being sent as 0.
     */
    @SerializedName("outstandingAmount")
    @Expose
    public Double outstandingAmount;

    @SerializedName("paymentAmount")
    @Expose
    public Double paymentAmount;

    /**
     * Boxed Integer code sent as is; nothing in this class checks its range.
     */
    @SerializedName("paymentMethod")
    @Expose
    public Integer paymentMethod;

    @SerializedName("referenceId")
    @Expose
    public String referenceId;

    @SerializedName("imageProof")
    @Expose
    public String imageProof;

    @SerializedName("adminId")
    @Expose
    public String adminId;


    /**
     * Takes its fifteen arguments in the same order as the field declarations and copies each into
     * the field of the same name. Many neighbouring parameters are Strings, so swapping two of
     * them, such as paidFrom and paidTo, still compiles and sends the wrong ids.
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
        this.outstandingAmount = outstandingAmount;
        this.paymentAmount = paymentAmount;
        this.paymentMethod = paymentMethod;
        this.referenceId = referenceId;
        this.imageProof = imageProof;
        this.adminId = adminId;
    }

    /**
     * Leaves every field null, so the body can be built field by field.
     */
    public SubmitRetailerOrderPaymentModel() {
    }
}
