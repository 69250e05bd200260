package com.selrerel.abt.beans;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for an invoice report; every field is public and boxed, so any value left unset
 * stays null rather than zero.
 */
public class SubmitInvoiceReportModel {

    @Expose
    @JsonKeyName("id")
    public Integer id;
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
    @Expose
    @JsonKeyName("status")
    public Integer status;
    @Expose
    @JsonKeyName("discountAmount")
    public Double discountAmount;
    @Expose
    @JsonKeyName("discountPer")
    public Double discountPer;

    /**
     * Line items use the same detail type as SubmitQuotationReportNewModel, so a change to that
     * type alters both payloads.
     */
    @Expose
    @JsonKeyName("reportDetails")
    public List<QuotationReportDetailNewModel> reportDetails = null;

    public SubmitInvoiceReportModel() {
    }

    /**
     * This constructor never sets discountAmount or discountPer, so those two stay null unless
     * assigned directly afterwards.
     */
    public SubmitInvoiceReportModel(Integer id, String agentId, String agentName, String storeId,
                                    String storeName, String remarks, String reportDate, Integer taskId,
                                    Double quotationAmount, Double latitude, Double longitude, String address,
                                    Integer reportMode, String imei, String appVersion, Integer status, List<QuotationReportDetailNewModel> reportDetails) {
        this.id = id;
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
        this.status = status;
        this.reportDetails = reportDetails;
    }
}
