package com.selrerel.abt.inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Sales report request; the key uses "longitude", unlike the "langitude" key of the template
 * models.
 */
public class SalesInventoryMainModel {

    @a_2
    @c_2("address")
    public String address;

    @a_2
    @c_2("agentId")
    public String agentId;

    @a_2
    @c_2("appVersion")
    public String appVersion;

    @a_2
    @c_2("discount")
    public Double discount;

    @a_2
    @c_2("latitude")
    public Double latitude;

    @a_2
    @c_2("longitude")
    public Double longitude;

    @a_2
    @c_2("reportDateValue")
    public String reportDateValue;

    @a_2
    @c_2("reportMode")
    public Integer reportMode;

    /**
     * Key is lower-case "reporttype", not "reportType" as in the template models.
     */
    @a_2
    @c_2("reporttype")
    public Integer reporttype;

    @a_2
    @c_2("storeId")
    public String storeId;

    @a_2
    @c_2("totalAmount")
    public Double totalAmount;

    /**
     * taskId is not set by the constructor, so it stays null unless assigned directly.
     */
    @a_2
    @c_2("taskId")
    public Integer taskId;

    /**
     * Null until assigned; the constructor stores the caller's list reference without copying.
     */
    @a_2
    @c_2("salesReportDetailsEntity")
    public List<SalesReportDetailsEntityModel> salesReportDetailsEntity = null;

    public SalesInventoryMainModel() {
    }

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
