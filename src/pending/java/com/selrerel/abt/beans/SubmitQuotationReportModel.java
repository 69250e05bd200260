package com.selrerel.abt.beans;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Older quotation body, which uses customer and asset fields and reportDateValue, unlike
 * SubmitQuotationReportNewModel with its store and reportDate fields.
 */
public class SubmitQuotationReportModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("agentName")
    public String agentName;
    @Expose
    @JsonKeyName("customerId")
    public String customerId;
    @Expose
    @JsonKeyName("customerName")
    public String customerName;
    @Expose
    @JsonKeyName("assetId")
    public Integer assetId;
    @Expose
    @JsonKeyName("remarks")
    public String remarks;
    @Expose
    @JsonKeyName("reportDateValue")
    public String reportDateValue;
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
     * The detail list uses QuotationReportDetailModel, not the New variant, and it starts null
     * until set.
     */
    @Expose
    @JsonKeyName("quotationReportDetails")
    public List<QuotationReportDetailModel> quotationReportDetails = null;

    public SubmitQuotationReportModel() {
    }

    public SubmitQuotationReportModel(String agentId, String agentName, String customerId,
                                      String customerName, Integer assetId, String remarks,
                                      String reportDateValue, Double latitude, Double longitude,
                                      String address, Integer reportMode, String imei, String appVersion,
                                      List<QuotationReportDetailModel> quotationReportDetails) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.customerId = customerId;
        this.customerName = customerName;
        this.assetId = assetId;
        this.remarks = remarks;
        this.reportDateValue = reportDateValue;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.reportMode = reportMode;
        this.imei = imei;
        this.appVersion = appVersion;
        this.quotationReportDetails = quotationReportDetails;
    }
}
