/*
 * Holds a stock-out submission as a Gson-mapped object: a list of StockOutTransferDetailsEntity
 * items plus the agent and store ids, remark, report date, mode, coordinates and device details
 * that go with them. Callers fill it either through the full constructor or through the no-arg
 * constructor and setters. Gson then writes each field under the JSON key given in its
 * SerializedName annotation. The getters hand back the stored values unchanged.
 */
package com.selrerel.abt.fragments.template_18.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitStockOutMainModel {

    /**
     * Starts as null rather than an empty list; with Gson's default settings a null field is left
     * out of the JSON, so an unset list produces no key at all instead of an empty array.
     */
    @SerializedName("stockTransferDetailsEntity")
    @Expose
    private List<StockOutTransferDetailsEntity> stockTransferDetailsEntity = null;

    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("fromStoreId")
    @Expose
    private String fromStoreId;
    @SerializedName("toStoreId")
    @Expose
    private String toStoreId;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("reportDateValue")
    @Expose
    private String reportDateValue;

    /**
     * Primitive fields cannot be null, so if never set, reportMode is still written as 0 and
     * latitude and longitude as 0.0. Unset String fields, by contrast, are null and are skipped by
     * default.
     */
    @SerializedName("reportMode")
    @Expose
    private int reportMode;

    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * When reading JSON, Gson uses this no-arg constructor, so the field defaults above remain for
     * any key that is absent from the input.
     */
    public SubmitStockOutMainModel() {
    }

    /**
     * The list is the last parameter even though its field is declared first. Every value is
     * stored as given, with no checks, and the caller's list reference is kept rather than copied.
     */
    public SubmitStockOutMainModel(String agentId, String fromStoreId, String toStoreId, String remark, String reportDateValue, int reportMode, double latitude, double longitude, String appVersion, String imei, String address, List<StockOutTransferDetailsEntity> stockTransferDetailsEntity) {
        this.agentId = agentId;
        this.fromStoreId = fromStoreId;
        this.toStoreId = toStoreId;
        this.remark = remark;
        this.reportDateValue = reportDateValue;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.stockTransferDetailsEntity = stockTransferDetailsEntity;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getFromStoreId() {
        return fromStoreId;
    }

    public String getImei() {
        return imei;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public int getReportMode() {
        return reportMode;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in what is
     * later serialized.
     */
    public List<StockOutTransferDetailsEntity> getStockTransferDetailsEntity() {
        return stockTransferDetailsEntity;
    }

    public String getToStoreId() {
        return toStoreId;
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

    public void setFromStoreId(String fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    /**
     * Stores the reference as given; passing null removes the key from default Gson output.
     */
    public void setStockTransferDetailsEntity(List<StockOutTransferDetailsEntity> stockTransferDetailsEntity) {
        this.stockTransferDetailsEntity = stockTransferDetailsEntity;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }
}
