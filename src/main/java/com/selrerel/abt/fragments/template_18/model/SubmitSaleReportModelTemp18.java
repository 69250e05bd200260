/*
 * Bundles a sale report for Gson. It holds the header fields agentId, storeId, orderNo,
 * reportMode, orderAmount, remark and reportDateValue, the sender's latitude, longitude,
 * appVersion, imei and address, and the line items as a list of SalesReportDetailsEntityModel.
 * Callers either pass all 13 values to the full constructor or start from the no-arg constructor
 * and use setters. Every numeric field is boxed and can be null, both here and in the line-item
 * class.
 */
package com.selrerel.abt.fragments.template_18.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSaleReportModelTemp18 {

    public SubmitSaleReportModelTemp18() {
    }

    /**
     * The parameter order differs from SubmitPurchaseOrderReportModelTemp18: this class has no
     * orderDateValue or placedTo, and remark comes just before the list. Code that builds both
     * reports cannot reuse one argument sequence.
     */
    public SubmitSaleReportModelTemp18(String agentId,
                                       String storeId,
                                       String orderNo,
                                       Integer reportMode,
                                       Double orderAmount,
                                       Double latitude,
                                       Double longitude,
                                       String appVersion,
                                       String imei,
                                       String address,
                                       String reportDateValue,
                                       String remark,
                                       List<SalesReportDetailsEntityModel> salesReportDetailsEntity) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.orderNo = orderNo;
        this.reportMode = reportMode;
        this.orderAmount = orderAmount;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.reportDateValue = reportDateValue;
        this.remark = remark;
        // The list is stored by reference, so later changes the caller makes to it appear in this
        // report.
        this.salesReportDetailsEntity = salesReportDetailsEntity;
    }

    /**
     * Null until set. With default Gson settings, a null list is left out of the written JSON
     * rather than sent as an empty array.
     */
    @SerializedName("salesReportDetailsEntity")
    @Expose
    private List<SalesReportDetailsEntityModel> salesReportDetailsEntity = null;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("orderNo")
    @Expose
    private String orderNo;
    @SerializedName("reportMode")
    @Expose
    private Integer reportMode;
    @SerializedName("orderAmount")
    @Expose
    private Double orderAmount;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("reportDateValue")
    @Expose
    private String reportDateValue;
    /**
     * remark has no getter or setter. It is filled only through the full constructor and read back
     * only by Gson reflection.
     */
    @SerializedName("remark")
    @Expose
    private String remark;

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getImei() {
        return imei;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Returns orderAmount as stored; nothing here totals the amounts of the
     * SalesReportDetailsEntityModel lines into it.
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    /**
     * Can return null; unboxing the result to int without a check throws NullPointerException.
     */
    public Integer getReportMode() {
        return reportMode;
    }

    /**
     * Returns the list itself, so a caller that adds or removes elements changes this report.
     */
    public List<SalesReportDetailsEntityModel> getSalesReportDetailsEntity() {
        return salesReportDetailsEntity;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setSalesReportDetailsEntity(List<SalesReportDetailsEntityModel> salesReportDetailsEntity) {
        this.salesReportDetailsEntity = salesReportDetailsEntity;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
