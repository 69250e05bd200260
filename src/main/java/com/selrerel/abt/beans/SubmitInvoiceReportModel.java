/*
 * Carries one invoice report as a Gson-mapped bean, where each public field is written and read
 * under the JSON key named in its @SerializedName. Callers either use the full constructor or
 * start from the empty one and assign the public fields directly. The line items travel as a list
 * of QuotationReportDetailNewModel under "reportDetails". With a default Gson instance, any field
 * left null is left out of the JSON.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitInvoiceReportModel {

    @Expose
    @SerializedName("id")
    public Integer id;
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
    @Expose
    @SerializedName("status")
    public Integer status;
    /**
     * discountAmount and discountPer are not parameters of the full constructor, so after using it
     * they stay null until assigned directly.
     */
    @Expose
    @SerializedName("discountAmount")
    public Double discountAmount;
    @Expose
    @SerializedName("discountPer")
    public Double discountPer;

    /**
     * Starts as null, not an empty list, so code reading this object must check for null before
     * iterating. Gson runs the no-argument constructor and keeps that null when the JSON has no
     * "reportDetails" key.
     */
    @Expose
    @SerializedName("reportDetails")
    public List<QuotationReportDetailNewModel> reportDetails = null;

    public SubmitInvoiceReportModel() {
    }

    /**
     * Takes every field except the two discount fields, in declaration order. The list is assigned
     * by reference, so later changes to it show up when the report is serialized.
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
