/*
 * Gathers a daily reject entry through one eighteen-argument constructor and exposes it only
 * through getters, so apart from Gson the constructor is the only way to set a value. The
 * no-argument constructor leaves every field null.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Daily reject report as posted.
 */
public class DailyRejectReportModelTemp18 {

    /**
     * mcId and storeId travel as strings, while the brand and SKU ids are integers.
     */
    @Expose
    @SerializedName("mcId")
    private String mcId;

    @Expose
    @SerializedName("storeId")
    private String storeId;

    @Expose
    @SerializedName("brandId")
    private Integer brandId;

    @Expose
    @SerializedName("skuId")
    private Integer skuId;

    @Expose
    @SerializedName("rejectDate")
    private String rejectDate;

    @Expose
    @SerializedName("batchNo")
    private String batchNo;

    /**
     * The quantity is text, so whatever the caller passes, such as "12" or "12.5", is sent
     * unchanged; nothing here parses or checks it.
     */
    @Expose
    @SerializedName("qty")
    private String qty;

    @Expose
    @SerializedName("dateOfManufacture")
    private String dateOfManufacture;

    @Expose
    @SerializedName("doneBy")
    private String doneBy;

    @Expose
    @SerializedName("signatureUrl")
    private String signatureUrl;

    /**
     * Boxed like the other numbers; Gson's default setup drops null fields, so a null count sends
     * no pendingCount key.
     */
    @Expose
    @SerializedName("pendingCount")
    private Integer pendingCount;

    /**
     * Latitude comes before longitude here, both in the fields and in the constructor, unlike
     * RescheduleTaskModel.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    @Expose
    @SerializedName("version")
    private String version;

    /**
     * movedTime and currentTimestamp are separate strings, each formatted by the caller.
     */
    @Expose
    @SerializedName("movedTime")
    private String movedTime;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("currentTimestamp")
    private String currentTimestamp;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    /**
     * Leaves every field null, for Gson or other code that fills fields by reflection.
     */
    public DailyRejectReportModelTemp18() {
    }

    /**
     * Arguments are positional. Six Strings run from rejectDate to signatureUrl and five from
     * version to remarks, so a swap inside either run compiles and posts values under the wrong
     * keys; latitude and longitude, both Doubles, are likewise interchangeable to the compiler.
     */
    public DailyRejectReportModelTemp18(String mcId, String storeId, Integer brandId, Integer skuId, String rejectDate, String batchNo, String qty, String dateOfManufacture, String doneBy, String signatureUrl, Integer pendingCount, Double latitude, Double longitude, String version, String movedTime, String address, String currentTimestamp, String remarks) {
        this.mcId = mcId;
        this.storeId = storeId;
        this.brandId = brandId;
        this.skuId = skuId;
        this.rejectDate = rejectDate;
        this.batchNo = batchNo;
        this.qty = qty;
        this.dateOfManufacture = dateOfManufacture;
        this.doneBy = doneBy;
        this.signatureUrl = signatureUrl;
        this.pendingCount = pendingCount;
        this.latitude = latitude;
        this.longitude = longitude;
        this.version = version;
        this.movedTime = movedTime;
        this.address = address;
        this.currentTimestamp = currentTimestamp;
        this.remarks = remarks;
    }

    /**
     * No setters follow, so the values fixed at construction are the ones posted.
     */
    public String getMcId() {
        return mcId;
    }

    public String getStoreId() {
        return storeId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public String getRejectDate() {
        return rejectDate;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getQty() {
        return qty;
    }

    public String getDateOfManufacture() {
        return dateOfManufacture;
    }

    public String getDoneBy() {
        return doneBy;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public Integer getPendingCount() {
        return pendingCount;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getVersion() {
        return version;
    }

    public String getMovedTime() {
        return movedTime;
    }

    public String getAddress() {
        return address;
    }

    public String getCurrentTimestamp() {
        return currentTimestamp;
    }

    public String getRemarks() {
        return remarks;
    }
}
