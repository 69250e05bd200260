/*
 * Maps one sales report read from JSON. It holds agent, store and admin identifiers and names,
 * location, report type and mode, totals, timestamps and a list of StockSaleReportModel entries.
 * Fields are public and read through getters, with no setters. A key missing from the JSON leaves
 * its field null, including the list.
 */
package com.selrerel.abt.inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockSaleReportDataModel {

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    /**
     * Integer here, while SalesInventoryMainModel holds discount as a Double. A fractional value
     * such as 5.5 in the JSON would fail to parse into this field.
     */
    @Expose
    @SerializedName("discount")
    public Integer discount;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    /**
     * Uses the same key as the line list in SalesInventoryMainModel, but the elements are parsed
     * as StockSaleReportModel instead of SalesReportDetailsEntityModel.
     */
    @Expose
    @SerializedName("salesReportDetailsEntity")
    public List<StockSaleReportModel> salesReportDetailsEntity = null;

    /**
     * reportDate and updateddate are Long numbers, while reportDateValue is a String. This class
     * does not convert between them or define their units.
     */
    @Expose
    @SerializedName("reportDate")
    public Long reportDate;

    @Expose
    @SerializedName("reportDateValue")
    public String reportDateValue;

    @Expose
    @SerializedName("reportId")
    public Integer reportId;

    @Expose
    @SerializedName("reportMode")
    public Integer reportMode;

    @Expose
    @SerializedName("reporttype")
    public Integer reporttype;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("storeName")
    public String storeName;

    @Expose
    @SerializedName("totalAmount")
    public Double totalAmount;

    /**
     * The key "updateddate" is all lower case and must match the JSON exactly.
     */
    @Expose
    @SerializedName("updateddate")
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
