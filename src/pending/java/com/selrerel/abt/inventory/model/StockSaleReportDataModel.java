package com.selrerel.abt.inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * One sale report as read back; discount is an Integer here although the request model sends a
 * Double.
 */
public class StockSaleReportDataModel {

    @a_2
    @c_2("address")
    public String address;

    @a_2
    @c_2("adminId")
    public String adminId;

    @a_2
    @c_2("agentId")
    public String agentId;

    @a_2
    @c_2("agentName")
    public String agentName;

    @a_2
    @c_2("appVersion")
    public String appVersion;

    @a_2
    @c_2("discount")
    public Integer discount;

    @a_2
    @c_2("latitude")
    public Double latitude;

    @a_2
    @c_2("longitude")
    public Double longitude;

    /**
     * Items use StockSaleReportModel, not the request-side SalesReportDetailsEntityModel; null if
     * the key is absent.
     */
    @a_2
    @c_2("salesReportDetailsEntity")
    public List<StockSaleReportModel> salesReportDetailsEntity = null;

    /**
     * reportDate and updateddate are Long values, while reportDateValue holds the date as a
     * String.
     */
    @a_2
    @c_2("reportDate")
    public Long reportDate;

    @a_2
    @c_2("reportDateValue")
    public String reportDateValue;

    @a_2
    @c_2("reportId")
    public Integer reportId;

    @a_2
    @c_2("reportMode")
    public Integer reportMode;

    @a_2
    @c_2("reporttype")
    public Integer reporttype;

    @a_2
    @c_2("storeId")
    public String storeId;

    @a_2
    @c_2("storeName")
    public String storeName;

    @a_2
    @c_2("totalAmount")
    public Double totalAmount;

    @a_2
    @c_2("updateddate")
    public Long updateddate;

    public String getAddress() {
        return address;
    }

    public String getAdminId() {
        return adminId;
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

    public Integer getDiscount() {
        return discount;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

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

    public List<StockSaleReportModel> getSalesReportDetailsEntity() {
        return salesReportDetailsEntity;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Long getUpdateddate() {
        return updateddate;
    }
}
