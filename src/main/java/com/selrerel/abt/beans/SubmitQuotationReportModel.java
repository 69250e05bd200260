/*
 * Holds one quotation report for a customer asset, with report metadata, coordinates, device
 * details and a list of QuotationReportDetailModel line items. Gson writes each field under the
 * key in its @SerializedName. It is built either through the all-fields constructor or by
 * assigning the public fields after the empty one.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitQuotationReportModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    /**
     * The party is named customerId and customerName here, whereas the store-based quotation model
     * uses storeId and storeName. The JSON keys differ accordingly.
     */
    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("customerName")
    public String customerName;
    @Expose
    @SerializedName("assetId")
    public Integer assetId;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    /**
     * The key is "reportDateValue", not "reportDate", so a payload built for one quotation model
     * does not match the keys of the other.
     */
    @Expose
    @SerializedName("reportDateValue")
    public String reportDateValue;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("reportMode")
    public Integer reportMode;
    @Expose
    @SerializedName("imei")
    public String imei;
    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    /**
     * This list uses QuotationReportDetailModel, not the New variant, and starts as null. Callers
     * must check for null before iterating.
     */
    @Expose
    @SerializedName("quotationReportDetails")
    public List<QuotationReportDetailModel> quotationReportDetails = null;

    public SubmitQuotationReportModel() {
    }

    /**
     * Arguments are assigned in declaration order. The list is assigned by reference, so later
     * changes to it appear in the serialized report.
     */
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
