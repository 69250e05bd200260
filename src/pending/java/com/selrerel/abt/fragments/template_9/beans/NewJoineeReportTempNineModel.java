package com.selrerel.abt.fragments.template_9.beans;

import y9.a_2;
import y9.c_2;

/**
 * Request body for a new-joinee report, sharing the common report fields of the manpower model
 * plus name, reference and address.
 */
public class NewJoineeReportTempNineModel {

    @a_2
    @c_2("address")
    private String address;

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

    @a_2
    @c_2("joineeName")
    private String joineeName;

    /**
     * Keeps the "langitude" key spelling used by the manpower model; both must change together if
     * the key changes.
     */
    @a_2
    @c_2("langitude")
    private Double langitude;

    @a_2
    @c_2("latitude")
    private Double latitude;

    @a_2
    @c_2("reference")
    private String reference;

    @a_2
    @c_2("reportMode")
    private Integer reportMode;

    @a_2
    @c_2("reportTime")
    private String reportTime;

    @a_2
    @c_2("reportType")
    private Integer reportType;

    public NewJoineeReportTempNineModel() {
    }

    /**
     * Positional arguments include three adjacent Strings (joineeName, reference, address) that
     * the compiler cannot tell apart if reordered.
     */
    public NewJoineeReportTempNineModel(String clientId, String agentId, Integer reportType, Double langitude, Double latitude, Integer reportMode, String appVersion, String imei, String reportTime, String joineeName, String reference, String address) {
        this.clientId = clientId;
        this.agentId = agentId;
        this.reportType = reportType;
        this.langitude = langitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.reportTime = reportTime;
        this.joineeName = joineeName;
        this.reference = reference;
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

    public String getJoineeName() {
        return joineeName;
    }

    public void setJoineeName(String joineeName) {
        this.joineeName = joineeName;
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

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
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
}
