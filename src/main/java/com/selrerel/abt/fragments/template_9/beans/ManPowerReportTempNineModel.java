/*
 * Holds one manpower report in a Gson-mapped shape, with each field bound by @SerializedName to a
 * fixed JSON key, so the Java names can change but the key strings must not. Callers build it in
 * one of two ways: the no-argument constructor followed by setters, or the full constructor, whose
 * parameter order differs from the field order. Every numeric field is boxed, so a value left
 * unset stays null, and by default Gson leaves null fields out of the JSON it writes.
 */
package com.selrerel.abt.fragments.template_9.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManPowerReportTempNineModel {

    @Expose
    @SerializedName("actualManpower")
    private Integer actualManpower;

    @Expose
    @SerializedName("agentId")
    private String agentId;

    @Expose
    @SerializedName("appVersion")
    private String appVersion;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("imei")
    private String imei;

    /**
     * The key is "langitude" exactly as written. Reading and writing depend on this string
     * matching the JSON, not on the field name.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("presentManpower")
    private Integer presentManpower;

    @Expose
    @SerializedName("relieverArranged")
    private Integer relieverArranged;

    @Expose
    @SerializedName("remark")
    private String remark;

    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;

    @Expose
    @SerializedName("reportTime")
    private String reportTime;

    @Expose
    @SerializedName("reportType")
    private Integer reportType;

    /**
     * Stored as given and never computed from actualManpower and presentManpower. For example,
     * with 10 actual and 8 present this holds 2 only if the caller passes 2.
     */
    @Expose
    @SerializedName("shortage")
    private Integer shortage;

    /**
     * Lets callers build a report field by field through the setters. Every field starts null.
     */
    public ManPowerReportTempNineModel() {
    }

    /**
     * Arguments are positional and several share a type. langitude and latitude are both Double,
     * and the four manpower counts are consecutive Integers, so swapping two of them compiles and
     * stores wrong values.
     */
    public ManPowerReportTempNineModel(String clientId, String agentId, Integer reportType, Double langitude, Double latitude, Integer reportMode, String appVersion, String imei, String reportTime, Integer actualManpower, Integer presentManpower, Integer shortage, Integer relieverArranged, String remark) {
        this.clientId = clientId;
        this.agentId = agentId;
        this.reportType = reportType;
        this.langitude = langitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.reportTime = reportTime;
        this.actualManpower = actualManpower;
        this.presentManpower = presentManpower;
        this.shortage = shortage;
        this.relieverArranged = relieverArranged;
        this.remark = remark;
    }

    /**
     * Returns null when the value was never set or was absent in parsed JSON. Unboxing that null
     * to int throws NullPointerException.
     */
    public Integer getActualManpower() {
        return actualManpower;
    }

    public void setActualManpower(Integer actualManpower) {
        this.actualManpower = actualManpower;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Double getLangitude() {
        return langitude;
    }

    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Integer getPresentManpower() {
        return presentManpower;
    }

    public void setPresentManpower(Integer presentManpower) {
        this.presentManpower = presentManpower;
    }

    public Integer getRelieverArranged() {
        return relieverArranged;
    }

    public void setRelieverArranged(Integer relieverArranged) {
        this.relieverArranged = relieverArranged;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public Integer getReportType() {
        return reportType;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public Integer getShortage() {
        return shortage;
    }

    public void setShortage(Integer shortage) {
        this.shortage = shortage;
    }
}
