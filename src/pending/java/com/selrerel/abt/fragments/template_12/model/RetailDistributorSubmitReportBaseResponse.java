/*
 * Holds one order report as a plain Gson-mapped bean. Each private field is bound to a JSON key
 * through @SerializedName and marked @Expose, and is read or written only through its getter and
 * setter. No method validates, derives or defaults anything, so every field stays null until it is
 * set. Callers fill it field by field before serializing, or read it back after Gson has filled it
 * from JSON.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Full order report for an outlet: agent and device details, location, order totals, images and
 * per-product lines.
 */
public class RetailDistributorSubmitReportBaseResponse {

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
    @Expose
    @SerializedName("imei")
    private String imei;
    /**
     * Latitude and longitude are boxed Doubles, so an unset position stays null rather than 0.0,
     * and Gson by default leaves null fields out of its JSON output.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    /**
     * orderAmount is an Integer while each line's amount is a Double, so storing a sum of line
     * amounts here needs an explicit conversion and drops the fraction.
     */
    @Expose
    @SerializedName("orderAmount")
    private Integer orderAmount;
    /**
     * orderId, outletId and agentId are plain strings with no format rule here, and an empty
     * string is stored like any other value.
     */
    @Expose
    @SerializedName("orderId")
    private String orderId;
    @Expose
    @SerializedName("outletId")
    private String outletId;
    @Expose
    @SerializedName("outletName")
    private String outletName;
    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;
    /**
     * reportMode and reportType are boxed Integers with no range check here, and unboxing either
     * to int while it is still null throws NullPointerException.
     */
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
    @Expose
    @SerializedName("reportType")
    private Integer reportType;
    /**
     * Both lists start as null, not empty; a report built without setting them serializes with no
     * image or order lines, and readers must check for null.
     */
    @Expose
    @SerializedName("reportImages")
    private List<RetailDistributorReportImageModel> reportImages = null;
    /**
     * Holds one RetailDistributorSKUSModel per product line; the list passed in is stored as
     * given.
     */
    @Expose
    @SerializedName("orderReports")
    private List<RetailDistributorSKUSModel> orderReports = null;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Returns null when no position was set, or when the parsed JSON had no latitude key, since
     * Gson then leaves the field at its default.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getOrderAmount() {
        return orderAmount;
    }

    /**
     * Takes the value as given, and nothing here ties it to the amounts in orderReports.
     */
    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing lines through the result
     * changes this report.
     */
    public List<RetailDistributorSKUSModel> getOrderReports() {
        return orderReports;
    }

    public void setOrderReports(List<RetailDistributorSKUSModel> orderReports) {
        this.orderReports = orderReports;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    /**
     * Like getOrderReports, this returns the live list or null, never an empty substitute.
     */
    public List<RetailDistributorReportImageModel> getReportImages() {
        return reportImages;
    }

    public void setReportImages(List<RetailDistributorReportImageModel> reportImages) {
        this.reportImages = reportImages;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public Integer getReportType() {
        return reportType;
    }

    /**
     * Stored without checks, so any integer or null passes through to the JSON.
     */
    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

}
