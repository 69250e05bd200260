/*
 * Holds a quotation record that Gson fills straight into public fields, with no accessors. Every
 * numeric field is boxed, so an absent key leaves null rather than zero.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ServiceQuotationDetailsDataModel {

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

    /**
     * discountAmount and discountPer arrive as separate values, and nothing here derives one from
     * the other or from quotationAmount.
     */
    @Expose
    @SerializedName("discountAmount")
    public Double discountAmount;

    @Expose
    @SerializedName("discountPer")
    public Double discountPer;

    @Expose
    @SerializedName("feedback")
    public String feedback;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("invoiceUrl")
    public String invoiceUrl;

    /**
     * Held as Double, like longitude, and left null when the reply lacks it.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("quotationAmount")
    public Double quotationAmount;

    /**
     * Held as Long, like reportDate, so values wider than an int fit, and null when absent.
     */
    @Expose
    @SerializedName("quotationTime")
    public Long quotationTime;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("reportDate")
    public Long reportDate;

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

    /**
     * Line items of the quotation; null rather than an empty list when the reply has no
     * reportDetails key.
     */
    @Expose
    @SerializedName("reportDetails")
    public List<QuotationReportDetailNewModel> reportDetails = null;

}
