package com.selrerel.abt.fragments.template_9.beans;

import y9.a_2;
import y9.c_2;

/**
 * Request body for a manpower report; every field is boxed, so a field left unset stays null
 * rather than zero, and the counts carry no checked relation to each other.
 */
public class ManPowerReportTempNineModel {

    @a_2
    @c_2("actualManpower")
    private Integer actualManpower;

    @a_2
    @c_2("agentId")
    private String agentId;

    @a_2
    @c_2("appVersion")
    private String appVersion;

    @a_2
    @c_2("clientId")
    private String clientId;

    @a_2
    @c_2("imei")
    private String imei;

    /**
     * The key is spelled "langitude" in both the field and its annotation, so renaming either
     * changes the serialized name the other side reads.
     */
    @a_2
    @c_2("langitude")
    private Double langitude;

    @a_2
    @c_2("latitude")
    private Double latitude;

    @a_2
    @c_2("presentManpower")
    private Integer presentManpower;

    @a_2
    @c_2("relieverArranged")
    private Integer relieverArranged;

    @a_2
    @c_2("remark")
    private String remark;

    @a_2
    @c_2("reportMode")
    private Integer reportMode;

    @a_2
    @c_2("reportTime")
    private String reportTime;

    @a_2
    @c_2("reportType")
    private Integer reportType;

    @a_2
    @c_2("shortage")
    private Integer shortage;

    public ManPowerReportTempNineModel() {
    }

    /**
     * Arguments run in a different order from the field declarations; latitude and langitude are
     * adjacent Doubles and swapping them still compiles.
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
