package com.selrerel.abt.beans;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Newer quotation body; it carries the billing and shipping address ids and uses the same detail
 * type as SubmitInvoiceReportModel.
 */
public class SubmitQuotationReportNewModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("agentName")
    public String agentName;
    @Expose
    @JsonKeyName("storeId")
    public String storeId;
    @Expose
    @JsonKeyName("storeName")
    public String storeName;
    @Expose
    @JsonKeyName("remarks")
    public String remarks;
    @Expose
    @JsonKeyName("reportDate")
    public String reportDate;
    @Expose
    @JsonKeyName("taskId")
    public Integer taskId;
    @Expose
    @JsonKeyName("quotationAmount")
    public Double quotationAmount;
    @Expose
    @JsonKeyName("latitude")
    public Double latitude;
    @Expose
    @JsonKeyName("longitude")
    public Double longitude;
    @Expose
    @JsonKeyName("address")
    public String address;
    @Expose
    @JsonKeyName("reportMode")
    public Integer reportMode;
    @Expose
    @JsonKeyName("imei")
    public String imei;
    @Expose
    @JsonKeyName("appVersion")
    public String appVersion;
    /**
     * Both address ids are boxed Integers, so they can be sent as null when no address is chosen.
     */
    @Expose
    @JsonKeyName("billingAddressId")
    public Integer billingAddressId;
    @Expose
    @JsonKeyName("shippingAddressId")
    public Integer shippingAddressId;

    @Expose
    @JsonKeyName("reportDetails")
    public List<QuotationReportDetailNewModel> reportDetails = null;

    public SubmitQuotationReportNewModel() {
    }

    /**
     * Parameter order matches field order, with the two address ids placed just before the detail
     * list.
     */
    public SubmitQuotationReportNewModel(String agentId, String agentName, String storeId,
                                         String storeName, String remarks, String reportDate, Integer taskId,
                                         Double quotationAmount, Double latitude, Double longitude, String address,
                                         Integer reportMode, String imei, String appVersion, Integer billingAddressId, Integer shippingAddressId,
                                         List<QuotationReportDetailNewModel> reportDetails) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.storeId = storeId;
        this.storeName = storeName;
        this.remarks = remarks;
        this.reportDate = reportDate;
        this.taskId = taskId;
        this.quotationAmount = quotationAmount;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.reportMode = reportMode;
        this.imei = imei;
        this.appVersion = appVersion;
        this.billingAddressId = billingAddressId;
        this.shippingAddressId = shippingAddressId;
        this.reportDetails = reportDetails;
    }
}
