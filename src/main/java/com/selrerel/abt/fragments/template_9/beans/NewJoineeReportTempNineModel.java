/*
 * Carries one new-joinee report in a Gson-mapped shape. It has the same location, device and
 * report header fields as ManPowerReportTempNineModel, plus joineeName, reference and address.
 * Keys are fixed by @SerializedName, unset boxed fields stay null, and the full constructor takes
 * its arguments in an order unlike the field declarations.
 */
package com.selrerel.abt.fragments.template_9.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewJoineeReportTempNineModel {

    @Expose
    @SerializedName("address")
    private String address;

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

    @Expose
    @SerializedName("joineeName")
    private String joineeName;

    /**
     * The key "langitude" is used as written. Changing this string changes the JSON key, and the
     * field no longer matches JSON that uses it.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("reference")
    private String reference;

    /**
     * Boxed Integer, so an unset mode stays null rather than defaulting to 0, which keeps "not
     * set" distinct from a real zero.
     */
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;

    /**
     * A plain String, and no format is imposed or checked here, so the caller decides its form.
     */
    @Expose
    @SerializedName("reportTime")
    private String reportTime;

    @Expose
    @SerializedName("reportType")
    private Integer reportType;

    /**
     * Leaves every field null until the setters fill it.
     */
    public NewJoineeReportTempNineModel() {
    }

    /**
     * The last three parameters are all String, as are appVersion, imei and reportTime before
     * them, so a misordered call compiles and stores values in the wrong fields.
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

    /**
     * May return null, because nothing here requires a name to be supplied.
     */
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
