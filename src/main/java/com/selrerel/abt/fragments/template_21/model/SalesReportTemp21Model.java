/*
 * Assembles one sales report shaped for Gson: agent, report type and mode, device and location
 * details, the report date as text and a remark, plus optional store, distributor, stock, order,
 * image, reschedule, route and task details. The short constructor sets only the plain report
 * fields, the long one sets all of them, and setters can change any field afterwards. Gson maps
 * each field to its annotated key.
 */
package com.selrerel.abt.fragments.template_21.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesReportTemp21Model {
    /**
     * The image list starts as null, and only the long constructor or setSalesReportImagesEntity
     * sets it, so a report made with the short constructor carries no image list.
     */
    @Expose
    @SerializedName("salesReportImagesEntity")
    private List<SalesReportImagesEntityModel> salesReportImagesEntity = null;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("reporttype")
    private Integer reporttype;
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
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
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;
    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("distributorId")
    private String distributorId;
    @Expose
    @SerializedName("distributorName")
    private String distributorName;
    /**
     * Stock and order figures are boxed and stay null unless set; with Gson's default settings
     * null fields are dropped from the serialized output rather than written as null.
     */
    @Expose
    @SerializedName("openingStock")
    private Integer openingStock;
    @Expose
    @SerializedName("availabilityStock")
    private Integer availabilityStock;
    @Expose
    @SerializedName("orderQuantity")
    private Integer orderQuantity;
    @Expose
    @SerializedName("orderAmount")
    private Double orderAmount;
    /**
     * The reschedule time is held as free text, and routeId and taskId as nullable Integers; none
     * of them is validated here.
     */
    @Expose
    @SerializedName("rescheduleDatetimeValue")
    private String rescheduleDatetimeValue;
    @Expose
    @SerializedName("routeId")
    private Integer routeId;
    @Expose
    @SerializedName("taskId")
    private Integer taskId;

    /**
     * Every field, including the image list, stays null until a setter fills it.
     */
    public SalesReportTemp21Model() {
    }

    /**
     * Sets only the ten plain report fields, so store, distributor, stock, order, image,
     * reschedule, route and task fields all stay null.
     */
    public SalesReportTemp21Model(String agentId, Integer reporttype, Integer reportMode, Double latitude, Double longitude, String appVersion, String imei, String address, String reportDateValue, String remark) {
        this.agentId = agentId;
        this.reporttype = reporttype;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.reportDateValue = reportDateValue;
        this.remark = remark;
    }

    /**
     * Takes twenty-two arguments in an order unlike the field declarations. Runs of same-typed
     * parameters appear: agentId through distributorName are Strings, openingStock to
     * orderQuantity and reporttype with reportMode are Integers, latitude and longitude are
     * Doubles, and routeId with taskId are Integers. Swapped arguments in any of these runs still
     * compile and silently fill the wrong fields.
     */
    public SalesReportTemp21Model(String agentId, String storeId, String storeName, String distributorId, String distributorName, Integer openingStock, Integer availabilityStock, Integer orderQuantity, Double orderAmount, Integer reporttype, Integer reportMode, Double latitude, Double longitude, String appVersion, String imei, String address, String reportDateValue, List<SalesReportImagesEntityModel> salesReportImagesEntity, String remark, String rescheduleDatetimeValue, Integer routeId, Integer taskId) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.distributorId = distributorId;
        this.distributorName = distributorName;
        this.openingStock = openingStock;
        this.availabilityStock = availabilityStock;
        this.orderQuantity = orderQuantity;
        this.orderAmount = orderAmount;
        this.reporttype = reporttype;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.reportDateValue = reportDateValue;
        // The caller's list is stored by reference, so later edits to that list change this
        // report.
        this.salesReportImagesEntity = salesReportImagesEntity;
        this.remark = remark;
        this.rescheduleDatetimeValue = rescheduleDatetimeValue;
        this.routeId = routeId;
        this.taskId = taskId;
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

    public String getRemark() {
        return remark;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Integer getReporttype() {
        return reporttype;
    }

    public String getRescheduleDatetimeValue() {
        return rescheduleDatetimeValue;
    }

    public Integer getRouteId() {
        return routeId;
    }

    /**
     * Returns the stored list itself, possibly null, not a copy.
     */
    public List<SalesReportImagesEntityModel> getSalesReportImagesEntity() {
        return salesReportImagesEntity;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getTaskId() {
        return taskId;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }

    public void setRescheduleDatetimeValue(String rescheduleDatetimeValue) {
        this.rescheduleDatetimeValue = rescheduleDatetimeValue;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    /**
     * Replaces the stored reference, so passing null removes the image list from this report.
     */
    public void setSalesReportImagesEntity(List<SalesReportImagesEntityModel> salesReportImagesEntity) {
        this.salesReportImagesEntity = salesReportImagesEntity;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
