/*
 * Bundles a purchase order report for Gson. It holds header fields such as agentId, storeId,
 * orderNo, orderDateValue, orderAmount and placedTo, the sender's latitude, longitude, appVersion,
 * imei and address, and a list of PurchaseOrderReportDetailsEntityModel lines. It is filled either
 * through the 14-argument constructor or through the no-arg constructor plus setters, and each
 * accessor reads or replaces one field. Unlike SubmitProductReceivingReportModel, every numeric
 * field here is boxed, so each one can be null.
 */
package com.selrerel.abt.fragments.template_18.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPurchaseOrderReportModelTemp18 {

    /**
     * Leaves every field null, including the numeric ones. With default settings Gson omits those
     * fields when writing unless they are set.
     */
    public SubmitPurchaseOrderReportModelTemp18() {
    }

    /**
     * Stores each argument in the field of the same name. The boxed parameters accept null, and
     * Java autoboxes plain int and double arguments. latitude and longitude sit next to each other
     * as Doubles, so swapping them still compiles.
     */
    public SubmitPurchaseOrderReportModelTemp18(String agentId,
                                                String storeId,
                                                String orderNo,
                                                String orderDateValue,
                                                Integer reportMode,
                                                Double orderAmount,
                                                String placedTo,
                                                Double latitude,
                                                Double longitude,
                                                String appVersion,
                                                String imei,
                                                String address,
                                                String reportDateValue,
                                                List<PurchaseOrderReportDetailsEntityModel> purchaseOrderReportDetailsEntity) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.orderNo = orderNo;
        this.orderDateValue = orderDateValue;
        this.reportMode = reportMode;
        this.orderAmount = orderAmount;
        this.placedTo = placedTo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.reportDateValue = reportDateValue;
        // The list is kept by reference, not copied, so changes the caller makes afterward are
        // reflected when this object is serialized.
        this.purchaseOrderReportDetailsEntity = purchaseOrderReportDetailsEntity;
    }

    /**
     * Stays null until a list is passed in or set. Code that iterates over
     * getPurchaseOrderReportDetailsEntity() on a fresh instance must check for null first.
     */
    @SerializedName("purchaseOrderReportDetailsEntity")
    @Expose
    private List<PurchaseOrderReportDetailsEntityModel> purchaseOrderReportDetailsEntity = null;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("orderNo")
    @Expose
    private String orderNo;
    /**
     * orderDateValue and reportDateValue are separate Strings with no parsing or link between
     * them; setting one leaves the other unchanged.
     */
    @SerializedName("orderDateValue")
    @Expose
    private String orderDateValue;
    @SerializedName("reportMode")
    @Expose
    private Integer reportMode;
    /**
     * orderAmount is stored as given and is never computed in this class.
     */
    @SerializedName("orderAmount")
    @Expose
    private Double orderAmount;
    @SerializedName("placedTo")
    @Expose
    private String placedTo;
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

    /**
     * Returns the boxed value; assigning a null result to a double unboxes it and throws
     * NullPointerException.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDateValue() {
        return orderDateValue;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPlacedTo() {
        return placedTo;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this report.
     */
    public List<PurchaseOrderReportDetailsEntityModel> getPurchaseOrderReportDetailsEntity() {
        return purchaseOrderReportDetailsEntity;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    /**
     * reportMode accepts any Integer, including null; no allowed values are enforced here.
     */
    public Integer getReportMode() {
        return reportMode;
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

    public void setOrderDateValue(String orderDateValue) {
        this.orderDateValue = orderDateValue;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPlacedTo(String placedTo) {
        this.placedTo = placedTo;
    }

    public void setPurchaseOrderReportDetailsEntity(List<PurchaseOrderReportDetailsEntityModel> purchaseOrderReportDetailsEntity) {
        this.purchaseOrderReportDetailsEntity = purchaseOrderReportDetailsEntity;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
