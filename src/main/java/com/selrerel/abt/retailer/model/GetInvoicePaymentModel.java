/*
 * One invoice and its payment state as read from JSON. It covers the store, the agent, billing and
 * shipping addresses, amounts, a location, times, and linked quotation and task ids. All fields
 * are public and boxed with no accessors, so missing keys leave null.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInvoicePaymentModel {

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("approvedDate")
    public Long approvedDate;

    /**
     * approvedInvoiceAmt and outstandingAmount are Integers, while invoiceAmount is a Double. A
     * fractional value under an Integer key fails to parse, whereas invoiceAmount accepts it.
     */
    @Expose
    @SerializedName("approvedInvoiceAmt")
    public Integer approvedInvoiceAmt;

    /**
     * The address text fields sit alongside the numeric billingAddressId and shippingAddressId,
     * each read from its own key.
     */
    @Expose
    @SerializedName("billToAddress")
    public String billToAddress;

    @Expose
    @SerializedName("billingAddressId")
    public Integer billingAddressId;

    @Expose
    @SerializedName("discountType")
    public Integer discountType;

    /**
     * feedback and remarks are typed Object, so Gson picks the Java type from the JSON. A string
     * becomes a String, a number a Double, and an object a LinkedTreeMap, so check the type before
     * casting.
     */
    @Expose
    @SerializedName("feedback")
    public Object feedback;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("invoiceAmount")
    public Double invoiceAmount;

    @Expose
    @SerializedName("invoiceTime")
    public Long invoiceTime;

    /**
     * latitude and longitude are Doubles, null when the key is absent.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("outstandingAmount")
    public Integer outstandingAmount;

    @Expose
    @SerializedName("paymentStatus")
    public Integer paymentStatus;

    @Expose
    @SerializedName("quotationId")
    public Integer quotationId;

    @Expose
    @SerializedName("remarks")
    public Object remarks;

    @Expose
    @SerializedName("reportDate")
    public Long reportDate;

    @Expose
    @SerializedName("shipToAddress")
    public String shipToAddress;

    @Expose
    @SerializedName("shippingAddressId")
    public Integer shippingAddressId;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("storeName")
    public String storeName;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

}
