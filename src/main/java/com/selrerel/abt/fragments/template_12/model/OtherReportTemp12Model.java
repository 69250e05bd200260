/*
 * Carries one report's fields to and from JSON: the agent id and name, a remark, a date string,
 * numeric report type and mode, coordinates, app version, imei and address. Gson maps each field
 * to the key in its SerializedName, so the JSON key is the contract, not the Java name. Objects
 * can be built in one step with the full constructor, or with the no-arg constructor and then the
 * setters, which is also how Gson fills them.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherReportTemp12Model {

    /**
     * Every field carries Expose, so it is still included when the Gson instance is built to skip
     * fields that lack that annotation.
     */
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;
    /**
     * Boxed Integer and Double fields stay null when unset or missing from the JSON. With default
     * Gson settings, null fields are left out of the output rather than written as zero.
     */
    @Expose
    @SerializedName("reportType")
    private Integer reportType;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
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
     * Gson can use this no-arg constructor; every field starts null until it is set.
     */
    public OtherReportTemp12Model() {
    }

    /**
     * Arguments are assigned by position, and longitude comes before latitude here, so swapping
     * the two Double arguments compiles but stores the coordinates reversed; the same risk applies
     * to the runs of adjacent String arguments.
     */
    public OtherReportTemp12Model(String agentId, String agentName, String remark, String reportDateValue, Integer reportType, Double longitude, Double latitude, Integer reportMode, String appVersion, String imei, String address) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.remark = remark;
        this.reportDateValue = reportDateValue;
        this.reportType = reportType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public Integer getReportType() {
        return reportType;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }
}
