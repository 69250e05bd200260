/*
 * Holds a sales report header (agent, store, discount, total, report type and mode, location, app
 * version, date and task id) plus a list of detail lines under "salesReportDetailsEntity". It can
 * be built empty and filled field by field, or filled at once through the full constructor.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesInventoryUpdatedMainModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("discount")
    public Double discount;

    @Expose
    @SerializedName("totalAmount")
    public Double totalAmount;

    @Expose
    @SerializedName("reporttype")
    public Integer reporttype;

    @Expose
    @SerializedName("reportMode")
    public Integer reportMode;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("reportDateValue")
    public String reportDateValue;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("salesReportDetailsEntity")
    public List<SalesReportDetailsEntityUpdatedModel> salesReportDetailsEntity = null;

    /**
     * The no-argument constructor leaves every field null, which also lets Gson create the object
     * before filling it.
     */
    public SalesInventoryUpdatedMainModel() {
    }

    /**
     * Arguments are assigned in declaration order, and several share a type, such as discount and
     * totalAmount as Doubles or reporttype and reportMode as Integers, so swapped arguments still
     * compile.
     */
    public SalesInventoryUpdatedMainModel(String agentId, String storeId, Double discount, Double totalAmount, Integer reporttype, Integer reportMode, Double latitude, Double longitude, String appVersion, String address, String reportDateValue, Integer taskId, List<SalesReportDetailsEntityUpdatedModel> salesReportDetailsEntity) {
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
        this.taskId = taskId;
        // The list reference is stored as given rather than copied, so later changes to the
        // caller's list show up in this object.
        this.salesReportDetailsEntity = salesReportDetailsEntity;
    }
}
