/*
 * Request body for submitting a filled dynamic form. It carries the agent and outlet, the report
 * type, mode and date, the latitude, longitude and address, the app version and imei, and the list
 * of answer entries in reportInfo. It is filled either through the eleven-argument constructor or
 * through the empty constructor plus setters, and Gson serializes it using the names given in
 * @SerializedName.
 */
package com.selrerel.abt.dynamic_form.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDynamicForm2Bean {
    @Expose
    @SerializedName("agentId")
    private String agentId;

    @Expose
    @SerializedName("outletId")
    private String outletId;

    @Expose
    @SerializedName("reportType")
    private Integer reportType;

    @Expose
    @SerializedName("reportDate")
    private String reportDate;

    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;

    /**
     * Coordinates are boxed Doubles, so a missing location stays null rather than reading as 0.0,
     * and unboxing it without a check throws.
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
    @SerializedName("imei")
    private String imei;

    @Expose
    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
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

    public String getReportDate() {
        return reportDate;
    }

    public Integer getReportType() {
        return reportType;
    }

    /**
     * Although it is declared after the getters, Gson maps this field the same as the others. The
     * explicit null means the list is absent until a constructor or setReportInfo supplies one,
     * and Gson leaves a null field out of the output by default.
     */
    @Expose
    @SerializedName("reportInfo")
    private List<SubmitDynamicReportInfoModel> reportInfo = null;

    public List<SubmitDynamicReportInfoModel> getReportInfo() {
        return reportInfo;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    /**
     * The empty constructor leaves every field null. It is the form to use when values arrive one
     * at a time through the setters.
     */
    public SubmitDynamicForm2Bean() {
    }

    /**
     * Arguments are assigned in the same order as the field declarations. The reportInfo list
     * reference is stored as given, so later changes to the caller's list show up in this bean.
     */
    public SubmitDynamicForm2Bean(String agentId, String outletId, Integer reportType, String reportDate, Integer reportMode, Double latitude, Double longitude, String appVersion, String imei, String address,  List<SubmitDynamicReportInfoModel> reportInfo) {
        this.agentId = agentId;
        this.outletId = outletId;
        this.reportType = reportType;
        this.reportDate = reportDate;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.reportInfo = reportInfo;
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

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    /**
     * Stores the caller's list reference directly, as the constructor does. Passing null removes
     * the entries from the serialized body.
     */
    public void setReportInfo(List<SubmitDynamicReportInfoModel> reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }
}
