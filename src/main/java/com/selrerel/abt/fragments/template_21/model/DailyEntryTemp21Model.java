/*
 * Collects one daily entry for an agent at an outlet: walk-in, approach, demo and sales counts, a
 * sales amount, location and device details, the report date as text, and a nested list of
 * DailyCompetitorReportEntityModel rows. Callers fill it either through the full constructor or
 * through setters after the empty one. Gson maps each field to the key named in its
 * @SerializedName.
 */
package com.selrerel.abt.fragments.template_21.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyEntryTemp21Model {
    /**
     * The competitor list starts as null, not empty, so an entry built with the no-argument
     * constructor and never given a list has none, and readers of getDailyCompetitorReportEntity
     * must handle null.
     */
    @Expose
    @SerializedName("dailyCompetitorReportEntity")
    private List<DailyCompetitorReportEntityModel> dailyCompetitorReportEntity = null;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("outletId")
    private String outletId;
    @Expose
    @SerializedName("walkInCount")
    private Integer walkInCount;
    @Expose
    @SerializedName("approachCount")
    private Integer approachCount;
    @Expose
    @SerializedName("demoCount")
    private Integer demoCount;
    @Expose
    @SerializedName("salesCount")
    private Integer salesCount;
    /**
     * salesAmount, latitude and longitude are boxed Doubles and, like the Integer counts, can be
     * null; with Gson's default settings a null field is left out of the serialized JSON instead
     * of written as null.
     */
    @Expose
    @SerializedName("salesAmount")
    private Double salesAmount;
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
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
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * The report date is kept as a String and passed through unchanged, with no format check or
     * parsing here.
     */
    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;

    public DailyEntryTemp21Model() {
    }

    /**
     * Parameters run in a different order from the field declarations, with the competitor list
     * last; walkInCount, approachCount, demoCount and salesCount are adjacent Integers, so swapped
     * arguments still compile and silently store counts in the wrong fields.
     */
    public DailyEntryTemp21Model(String agentId, String outletId, Integer walkInCount, Integer approachCount, Integer demoCount, Integer salesCount, Double salesAmount, Integer reportMode, Double latitude, Double longitude, String appVersion, String imei, String address, String reportDateValue, List<DailyCompetitorReportEntityModel> dailyCompetitorReportEntity) {
        this.agentId = agentId;
        this.outletId = outletId;
        this.walkInCount = walkInCount;
        this.approachCount = approachCount;
        this.demoCount = demoCount;
        this.salesCount = salesCount;
        this.salesAmount = salesAmount;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.reportDateValue = reportDateValue;
        // Only the list reference is stored, so later changes the caller makes to that list show
        // up in this entry.
        this.dailyCompetitorReportEntity = dailyCompetitorReportEntity;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getApproachCount() {
        return approachCount;
    }

    /**
     * Returns the stored list itself, possibly null, so adding to it changes this entry's payload
     * directly.
     */
    public List<DailyCompetitorReportEntityModel> getDailyCompetitorReportEntity() {
        return dailyCompetitorReportEntity;
    }

    public Integer getDemoCount() {
        return demoCount;
    }

    public String getImei() {
        return imei;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Double getSalesAmount() {
        return salesAmount;
    }

    public Integer getSalesCount() {
        return salesCount;
    }

    public Integer getWalkInCount() {
        return walkInCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setApproachCount(Integer approachCount) {
        this.approachCount = approachCount;
    }

    public void setDailyCompetitorReportEntity(List<DailyCompetitorReportEntityModel> dailyCompetitorReportEntity) {
        this.dailyCompetitorReportEntity = dailyCompetitorReportEntity;
    }

    public void setDemoCount(Integer demoCount) {
        this.demoCount = demoCount;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setSalesAmount(Double salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    public void setWalkInCount(Integer walkInCount) {
        this.walkInCount = walkInCount;
    }
}
