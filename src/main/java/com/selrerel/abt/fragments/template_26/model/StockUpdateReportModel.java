/*
 * The body of a stock update report: header fields naming the agent, store, location, app version,
 * report type and device, plus a list of StockUpdateDetailEntity lines. Callers build it with the
 * twelve-argument constructor or with setters, and Gson turns it into JSON under the annotated
 * keys. None of the values is validated or derived inside the class.
 */
package com.selrerel.abt.fragments.template_26.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockUpdateReportModel {
    /**
     * Declared first, but it is the tenth constructor parameter, so callers must not rely on field
     * order when they pass arguments.
     */
    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    /**
     * Boxed Double, so coordinates may be null, unlike the primitive doubles in the work-plan
     * model.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("reportType")
    private Integer reportType;
    @Expose
    @SerializedName("imei")
    private String imei;

    @Expose
    @SerializedName("reportTimeValue")
    private String reportTimeValue;

    /**
     * The constructor and the setter store the caller's list reference itself, so later changes to
     * that list show up here and in any later serialisation.
     */
    @Expose
    @SerializedName("stockUpdateDetails")
    private List<StockUpdateDetailEntity> stockUpdateDetails = null;

    /**
     * Leaves every field null, including the detail list.
     */
    public StockUpdateReportModel() {
    }

    /**
     * The parameter order differs from the field order: address and reportTimeValue come after
     * imei. Several neighbouring parameters share a type (String, Double), so a swapped argument
     * still compiles.
     */
    public StockUpdateReportModel(String agentId, String agentName, String storeId, String storeName, Double latitude, Double longitude, String appVersion, Integer reportType, String imei, String address, String reportTimeValue, List<StockUpdateDetailEntity> stockUpdateDetails) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.storeId = storeId;
        this.storeName = storeName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.reportType = reportType;
        this.imei = imei;
        this.address = address;
        this.reportTimeValue = reportTimeValue;
        this.stockUpdateDetails = stockUpdateDetails;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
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

    public String getReportTimeValue() {
        return reportTimeValue;
    }

    public Integer getReportType() {
        return reportType;
    }

    /**
     * Returns the stored list itself, not a copy, and null if none was set.
     */
    public List<StockUpdateDetailEntity> getStockUpdateDetails() {
        return stockUpdateDetails;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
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

    public void setReportTimeValue(String reportTimeValue) {
        this.reportTimeValue = reportTimeValue;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setStockUpdateDetails(List<StockUpdateDetailEntity> stockUpdateDetails) {
        this.stockUpdateDetails = stockUpdateDetails;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
