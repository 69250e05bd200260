/*
 * Holds the whole closing stock report that is sent to the server: who made it and where, when it
 * started, the store, and the list of SKU rows. A caller builds it in one step with the
 * fourteen-argument constructor, because the class has getters but no setters. Gson then writes
 * each field under its serialized name. The row list is kept by reference, so rows added to that
 * list after construction still go out with the report.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Closing stock report as posted.
 */
public class TelriTecUpdateModel {

    @Expose
    @SerializedName("mcId")
    private String mcId;

    @Expose
    @SerializedName("mcName")
    private String mcName;

    @Expose
    @SerializedName("storeId")
    private String storeId;

    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("doneBy")
    private String doneBy;

    /**
     * signature is a plain string; this class neither builds nor checks its contents.
     */
    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("startTime")
    private String startTime;

    /**
     * reportType is boxed. When it is null, it is omitted from the JSON unless the Gson instance
     * is set to serialize nulls.
     */
    @Expose
    @SerializedName("reportType")
    private Integer reportType;

    /**
     * latitude and longitude are independent Doubles. Nothing requires both to be set or checks
     * their range.
     */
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
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("closingStockEntities")
    private List<TelriTecUpdateClosingStockEntity> closingStockEntities;

    public TelriTecUpdateModel() {
    }

    /**
     * Many neighbouring parameters share a type: the six leading strings, and latitude followed by
     * longitude. A swapped argument therefore still compiles, so keep to this order exactly.
     */
    public TelriTecUpdateModel(String mcId, String mcName, String storeId, String storeName, String doneBy, String signature, String startTime, Integer reportType, Double latitude, Double longitude, String appVersion, String deviceId, String address, List<TelriTecUpdateClosingStockEntity> closingStockEntities) {
        this.mcId = mcId;
        this.mcName = mcName;
        this.storeId = storeId;
        this.storeName = storeName;
        this.doneBy = doneBy;
        this.signature = signature;
        this.startTime = startTime;
        this.reportType = reportType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.address = address;
        this.closingStockEntities = closingStockEntities;
    }

    public String getMcId() {
        return mcId;
    }

    public String getMcName() {
        return mcName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getDoneBy() {
        return doneBy;
    }

    public String getSignature() {
        return signature;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getReportType() {
        return reportType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAddress() {
        return address;
    }

    public List<TelriTecUpdateClosingStockEntity> getClosingStockEntities() {
        return closingStockEntities;
    }
}
