/*
 * Holds one distributor dispatch report as a plain data object that Gson converts to and from
 * JSON, matching each field to the exact key in its @SerializedName. Every field is public and
 * also has a getter and a setter, so code can read or write a value either way. Nothing here
 * validates, converts or links the values.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Numbers use boxed types (Double, Integer), so a key missing from the JSON leaves the field null
 * rather than 0. Callers must null-check before unboxing, for example before adding orderAmount to
 * a running total.
 */
public class SubmitDistributorDispatchReportModel {
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("dDAmount")
    public Double dDAmount;
    /**
     * Dates are kept as strings in whatever form the sender uses, and this class does no parsing
     * or format check on them.
     */
    @Expose
    @SerializedName("orderDateValue")
    public String orderDateValue;
    @Expose
    @SerializedName("noSaleReason")
    public String noSaleReason;
    @Expose
    @SerializedName("orderAmount")
    public Double orderAmount;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    /**
     * Latitude and longitude are separate nullable Doubles, so one can be set without the other,
     * and no range is enforced on either.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("appVersion")
    public String appVersion;
    @Expose
    @SerializedName("outletName")
    public String outletName;
    @Expose
    @SerializedName("outletId")
    public String outletId;
    @Expose
    @SerializedName("distributorId")
    public String distributorId;
    @Expose
    @SerializedName("remark")
    public String remark;
    /**
     * reportType and status are plain Integers, and this class defines no set of allowed values
     * for them.
     */
    @Expose
    @SerializedName("reportType")
    public Integer reportType;
    @Expose
    @SerializedName("reportDateValue")
    public String reportDateValue;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("distributorName")
    public String distributorName;
    /**
     * retailerReportId is an Integer while orderId, outletId, agentId and distributorId are
     * Strings, so keep each Java type in line with the JSON when adding or changing ids.
     */
    @Expose
    @SerializedName("retailerReportId")
    public Integer retailerReportId;
    @Expose
    @SerializedName("orderId")
    public String orderId;
    @Expose
    @SerializedName("agentId")
    public String agentId;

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

    public String getDistributorId() {
        return distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getNoSaleReason() {
        return noSaleReason;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDateValue() {
        return orderDateValue;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReportType() {
        return reportType;
    }

    public Integer getRetailerReportId() {
        return retailerReportId;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getdDAmount() {
        return dDAmount;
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

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setNoSaleReason(String noSaleReason) {
        this.noSaleReason = noSaleReason;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDateValue(String orderDateValue) {
        this.orderDateValue = orderDateValue;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setRetailerReportId(Integer retailerReportId) {
        this.retailerReportId = retailerReportId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setdDAmount(Double dDAmount) {
        this.dDAmount = dDAmount;
    }
}
