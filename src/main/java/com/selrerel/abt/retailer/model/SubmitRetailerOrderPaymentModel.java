/*
 * Holds one retailer order payment as a flat set of public fields, which Gson maps to and from
 * JSON under each @SerializedName key. Every field carries @Expose, so a Gson built to exclude
 * unannotated fields still writes all of them. Instances are filled either through the long
 * constructor or by assigning fields after the empty one.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerOrderPaymentModel {

    /**
     * Boxed so an unset task stays null; Gson skips null fields when writing unless serializeNulls
     * is enabled.
     */
    @Expose
    @SerializedName(value = "taskId")
    public Integer taskId;
    @Expose
    @SerializedName(value = "agentId")
    public String agentId;
    @Expose
    @SerializedName(value = "agentName")
    public String agentName;
    @Expose
    @SerializedName(value = "paidFrom")
    public String paidFrom;
    @Expose
    @SerializedName(value = "paidFromName")
    public String paidFromName;
    @Expose
    @SerializedName(value = "paidTo")
    public String paidTo;
    @Expose
    @SerializedName(value = "paidToName")
    public String paidToName;
    @Expose
    @SerializedName(value = "paidBy")
    public String paidBy;
    @Expose
    @SerializedName(value = "paidByName")
    public String paidByName;
    /**
     * The date is kept as a plain string and sent as is; this class checks no format.
     */
    @Expose
    @SerializedName(value = "paymentDate")
    public String paymentDate;
    /**
     * Stored as given; nothing here compares it with paymentAmount or derives one from the other.
     */
    @Expose
    @SerializedName(value = "outstandingAmount")
    public Double outstandingAmount;
    @Expose
    @SerializedName(value = "paymentAmount")
    public Double paymentAmount;
    /**
     * A numeric code whose meaning is not defined in this class.
     */
    @Expose
    @SerializedName(value = "paymentMethod")
    public Integer paymentMethod;
    @Expose
    @SerializedName(value = "referenceId")
    public String referenceId;
    @Expose
    @SerializedName(value = "imageProof")
    public String imageProof;
    @Expose
    @SerializedName(value = "adminId")
    public String adminId;
    @Expose
    @SerializedName(value = "chequeDueDate")
    public String chequeDueDate;

    @Expose
    @SerializedName(value = "customerPic")
    public String customerPic;


    @Expose
    @SerializedName(value = "customerSign")
    public String customerSign;

    /**
     * Leaves every field null, for Gson or for callers that assign fields one by one.
     */
    public SubmitRetailerOrderPaymentModel() {
    }

    /**
     * Copies each argument into the same-named field; taskId is not a parameter, so it stays null
     * unless assigned afterwards.
     */
    public SubmitRetailerOrderPaymentModel(String agentId, String agentName, String paidFrom, String paidFromName, String paidTo, String paidToName, String paidBy, String paidByName, String paymentDate, Double outstandingAmount, Double paymentAmount, Integer paymentMethod, String referenceId, String imageProof, String adminId, String chequeDueDate, String customerPic, String customerSign) {
        super();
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
        this.chequeDueDate = chequeDueDate;
        this.customerPic = customerPic;
        this.customerSign = customerSign;
    }
}
