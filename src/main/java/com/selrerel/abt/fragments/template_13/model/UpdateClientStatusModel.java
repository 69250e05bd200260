/*
 * Carries a status change for one client as nine Gson-mapped values: agent and client identifiers,
 * an Integer status, a text address with longitude and latitude, and reportMode, appVersion and
 * imei. It is filled either through the full constructor or through the no-arg constructor plus
 * setters, and read back through getters that return values unchanged.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateClientStatusModel {

    @Expose
    @SerializedName(value = "agentId")
    private String agentId;

    @Expose
    @SerializedName(value = "clientId")
    private String clientId;

    /**
     * status here is an Integer with no range check; any value set is sent as is.
     */
    @Expose
    @SerializedName(value = "status")
    private Integer status;

    @Expose
    @SerializedName(value = "address")
    private String address;

    @Expose
    @SerializedName(value = "longitude")
    private Double longitude;

    @Expose
    @SerializedName(value = "latitude")
    private Double latitude;

    @Expose
    @SerializedName(value = "reportMode")
    private Integer reportMode;

    @Expose
    @SerializedName(value = "appVersion")
    private String appVersion;

    @Expose
    @SerializedName(value = "imei")
    private String imei;

    /**
     * Leaves every field null, which Gson's default settings omit from the JSON.
     */
    public UpdateClientStatusModel() {
    }

    /**
     * Parameters follow declaration order; agentId and clientId are both Strings and longitude
     * comes before latitude, so a swapped pair compiles and is stored swapped.
     */
    public UpdateClientStatusModel(String agentId, String clientId, Integer status,
                                   String address, Double longitude, Double latitude,
                                   Integer reportMode, String appVersion, String imei) {
        this.agentId = agentId;
        this.clientId = clientId;
        this.status = status;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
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

    public String getClientId() {
        return clientId;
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

    public Integer getReportMode() {
        return reportMode;
    }

    /**
     * Returns the boxed status, which is null until set; unboxing it to int then throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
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

    public void setClientId(String clientId) {
        this.clientId = clientId;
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

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
