package com.selrerel.abt.fragments.template_12.model;

import y9.a_2;
import y9.c_2;

/**
 * Holds one dispatch report as a flat set of public fields that also have getters and setters, so
 * callers may use either. Every field is a boxed type, so any of them can be null when unset and
 * must be checked before unboxing.
 */
public class SubmitDistributorDispatchReportModel {
    @a_2
    @c_2("address")
    public String address;
    @a_2
    @c_2("dDAmount")
    public Double dDAmount;
    @a_2
    @c_2("orderDateValue")
    public String orderDateValue;
    @a_2
    @c_2("noSaleReason")
    public String noSaleReason;
    @a_2
    @c_2("orderAmount")
    public Double orderAmount;
    /**
     * Boxed Integer: comparing it with == against another Integer compares references, and
     * unboxing a null value throws NullPointerException.
     */
    @a_2
    @c_2("status")
    public Integer status;
    @a_2
    @c_2("agentName")
    public String agentName;
    /**
     * Latitude and longitude are separate nullable Doubles, so one can be set while the other is
     * null.
     */
    @a_2
    @c_2("latitude")
    public Double latitude;
    @a_2
    @c_2("appVersion")
    public String appVersion;
    @a_2
    @c_2("outletName")
    public String outletName;
    @a_2
    @c_2("outletId")
    public String outletId;
    @a_2
    @c_2("distributorId")
    public String distributorId;
    @a_2
    @c_2("remark")
    public String remark;
    @a_2
    @c_2("reportType")
    public Integer reportType;
    @a_2
    @c_2("reportDateValue")
    public String reportDateValue;
    @a_2
    @c_2("longitude")
    public Double longitude;
    @a_2
    @c_2("distributorName")
    public String distributorName;
    /**
     * Also a boxed Integer, so an unset id is null rather than 0.
     */
    @a_2
    @c_2("retailerReportId")
    public Integer retailerReportId;
    @a_2
    @c_2("orderId")
    public String orderId;
    @a_2
    @c_2("agentId")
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

    /**
     * The accessor keeps the field's exact casing rather than a getDdAmount form. Callers must use
     * this spelling.
     */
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
