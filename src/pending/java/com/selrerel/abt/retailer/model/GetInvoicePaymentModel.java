package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

/**
 * Invoice and payment record. Fields with unknown shape use Object, so callers must check the
 * runtime type before casting.
 */
public class GetInvoicePaymentModel {

    @a_2
    @c_2("address")
    public String address;

    @a_2
    @c_2("adminId")
    public String adminId;

    @a_2
    @c_2("agentId")
    public String agentId;

    @a_2
    @c_2("agentName")
    public String agentName;

    @a_2
    @c_2("appVersion")
    public String appVersion;

    @a_2
    @c_2("approvedDate")
    public Long approvedDate;

    @a_2
    @c_2("approvedInvoiceAmt")
    public Integer approvedInvoiceAmt;

    @a_2
    @c_2("billToAddress")
    public String billToAddress;

    @a_2
    @c_2("billingAddressId")
    public Integer billingAddressId;

    @a_2
    @c_2("discountType")
    public Integer discountType;

    /**
     * Typed Object; the parsed value may be any JSON shape or null.
     */
    @a_2
    @c_2("feedback")
    public Object feedback;

    @a_2
    @c_2("id")
    public Integer id;

    /**
     * Double, while approvedInvoiceAmt and outstandingAmount are Integer, so mixing them needs
     * explicit conversion.
     */
    @a_2
    @c_2("invoiceAmount")
    public Double invoiceAmount;

    @a_2
    @c_2("invoiceTime")
    public Long invoiceTime;

    /**
     * Latitude and longitude are boxed; either can be null independently.
     */
    @a_2
    @c_2("latitude")
    public Double latitude;

    @a_2
    @c_2("longitude")
    public Double longitude;

    @a_2
    @c_2("outstandingAmount")
    public Integer outstandingAmount;

    @a_2
    @c_2("paymentStatus")
    public Integer paymentStatus;

    @a_2
    @c_2("quotationId")
    public Integer quotationId;

    /**
     * Object like feedback, so it cannot be treated as a String without a type check.
     */
    @a_2
    @c_2("remarks")
    public Object remarks;

    @a_2
    @c_2("reportDate")
    public Long reportDate;

    @a_2
    @c_2("shipToAddress")
    public String shipToAddress;

    @a_2
    @c_2("shippingAddressId")
    public Integer shippingAddressId;

    @a_2
    @c_2("status")
    public Integer status;

    @a_2
    @c_2("storeId")
    public String storeId;

    @a_2
    @c_2("storeName")
    public String storeName;

    @a_2
    @c_2("taskId")
    public Integer taskId;

}
