/*
 * Describes one sales or visit record as read from the data list of
 * SalesOrderVisitTemp21BaseResponse: agent, store and distributor identities, opening and
 * available stock, order quantity and amount, report type and mode, location and device details,
 * and two forms of the report date. Gson fills every field from the key in its @SerializedName.
 * The class has only the implicit no-argument constructor, so code that builds a row itself must
 * use the setters.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesOrderVisitTemp21Model {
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
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * availabilityStock, openingStock and orderQuantity are boxed Integers, so any of them can be
     * null when absent from the JSON, and unboxing one without a check throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("availabilityStock")
    private Integer availabilityStock;
    @Expose
    @SerializedName("distributorId")
    private String distributorId;
    @Expose
    @SerializedName("distributorName")
    private String distributorName;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("openingStock")
    private Integer openingStock;
    /**
     * The amount is a Double, so summing amounts across rows carries normal floating-point
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Expose
    @SerializedName("orderAmount")
    private Double orderAmount;
    @Expose
    @SerializedName("orderQuantity")
    private Integer orderQuantity;
    /**
     * reportDate and updateddate are Long numbers while reportDateValue is a String, and nothing
     * here keeps the two date forms consistent with each other.
     */
    @Expose
    @SerializedName("reportDate")
    private Long reportDate;
    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;
    @Expose
    @SerializedName("reportId")
    private Integer reportId;
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
    /**
     * The JSON key is the all-lowercase "reporttype", matching SalesReportTemp21Model but not the
     * "reportType" key of SalesOrderVisitTemp21Bean.
     */
    @Expose
    @SerializedName("reporttype")
    private Integer reporttype;
    /**
     * Typed as a single String here, while SalesReportTemp21Model holds the same key as a list of
     * SalesReportImagesEntityModel, so in this class Gson takes only a JSON string or null for
     * this key.
     */
    @Expose
    @SerializedName("salesReportImagesEntity")
    private String salesReportImagesEntity;
    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    /**
     * The key is spelled "updateddate", all lowercase, and Gson matches it exactly as written.
     */
    @Expose
    @SerializedName("updateddate")
    private Long updateddate;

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

    public Integer getAvailabilityStock() {
        return availabilityStock;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getDistributorName() {
        return distributorName;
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

    public Integer getOpeningStock() {
        return openingStock;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    /**
     * Returns the stored number as is, null when the key was absent, with no conversion to or from
     * reportDateValue.
     */
    public Long getReportDate() {
        return reportDate;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReportId() {
        return reportId;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Integer getReporttype() {
        return reporttype;
    }

    public String getSalesReportImagesEntity() {
        return salesReportImagesEntity;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getUpdateddate() {
        return updateddate;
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

    public void setAvailabilityStock(Integer availabilityStock) {
        this.availabilityStock = availabilityStock;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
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

    public void setOpeningStock(Integer openingStock) {
        this.openingStock = openingStock;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setReportDate(Long reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }

    public void setSalesReportImagesEntity(String salesReportImagesEntity) {
        this.salesReportImagesEntity = salesReportImagesEntity;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUpdateddate(Long updateddate) {
        this.updateddate = updateddate;
    }
}
