/*
 * Holds one sales report in a Gson-mapped shape. It has header fields for agent, store, location,
 * a date string and totals, plus a list of SalesReportDetailsEntityModel lines under
 * salesReportDetailsEntity. Fields are public with no accessors.
 */
package com.selrerel.abt.inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesInventoryMainModel {

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("discount")
    public Double discount;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("reportDateValue")
    public String reportDateValue;

    @Expose
    @SerializedName("reportMode")
    public Integer reportMode;

    /**
     * The JSON key is "reporttype" in lower case, unlike "reportMode", and keys must match
     * exactly.
     */
    @Expose
    @SerializedName("reporttype")
    public Integer reporttype;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("totalAmount")
    public Double totalAmount;

    /**
     * Not among the constructor's parameters, so it stays null unless assigned directly after
     * construction.
     */
    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("salesReportDetailsEntity")
    public List<SalesReportDetailsEntityModel> salesReportDetailsEntity = null;

    public SalesInventoryMainModel() {
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in this report. totalAmount and discount are taken as passed and never computed from the
     * lines.
     */
    public SalesInventoryMainModel(String agentId, String storeId, Double discount, Double totalAmount, Integer reporttype, Integer reportMode, Double latitude, Double longitude, String appVersion, String address, String reportDateValue, List<SalesReportDetailsEntityModel> salesReportDetailsEntity) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.discount = discount;
        this.totalAmount = totalAmount;
        this.reporttype = reporttype;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.address = address;
        this.reportDateValue = reportDateValue;
        this.salesReportDetailsEntity = salesReportDetailsEntity;
    }
}
