/*
 * Carries a store-based quotation report: report metadata, a quotation amount, coordinates, device
 * details, billing and shipping address ids, and QuotationReportDetailNewModel line items. Gson
 * sends every field under the key in its @SerializedName. The field set matches the invoice report
 * model except that it has the two address ids and lacks id, status and the discount fields.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitQuotationReportNewModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("storeId")
    public String storeId;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("reportDate")
    public String reportDate;
    @Expose
    @SerializedName("taskId")
    public Integer taskId;
    /**
     * quotationAmount is stored as passed. Nothing here sums the reportDetails lines into it, so
     * the caller keeps the two consistent.
     */
    @Expose
    @SerializedName("quotationAmount")
    public Double quotationAmount;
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
     * Both address ids are boxed Integers. One that is left null is omitted from the JSON by a
     * default Gson, which differs from sending 0.
     */
    @Expose
    @SerializedName("billingAddressId")
    public Integer billingAddressId;
    @Expose
    @SerializedName("shippingAddressId")
    public Integer shippingAddressId;

    /**
     * Starts as null, so code reading a deserialized object must check for null when the JSON has
     * no "reportDetails" key.
     */
    @Expose
    @SerializedName("reportDetails")
    public List<QuotationReportDetailNewModel> reportDetails = null;

    public SubmitQuotationReportNewModel() {
    }

    /**
     * billingAddressId and shippingAddressId come just before the list, and both are Integers.
     * Swapping the two compiles without error and exchanges the addresses.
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
