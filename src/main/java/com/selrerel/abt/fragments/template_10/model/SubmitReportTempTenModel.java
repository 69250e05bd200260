/*
 * Holds one meeting report as a Gson payload. It covers the agent, the client's name and address,
 * meeting time, officer and attendee, quantity and order figures, a reason and remark, a position,
 * report mode, app version, device imei and address. Unlike the sibling models, the fields are
 * private, and each of the seventeen has a getter and a setter. Gson reads and writes the fields
 * through reflection, so these accessors serve only Java callers. Objects are built either with
 * the full constructor or empty and then filled through setters.
 */
package com.selrerel.abt.fragments.template_10.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitReportTempTenModel {

    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("clientAddress")
    @Expose
    private String clientAddress;
    @SerializedName("meetingTime")
    @Expose
    private String meetingTime;
    @SerializedName("companyOfficer")
    @Expose
    private String companyOfficer;
    @SerializedName("meetingWith")
    @Expose
    private String meetingWith;
    /**
     * quantity, order, orderType and reportMode are boxed Integers, so each can be null when unset
     * instead of defaulting to 0.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("orderType")
    @Expose
    private Integer orderType;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * Key, field, getter and setter all use the spelling langitude, so changing it means touching
     * all four together to keep them matching.
     */
    @SerializedName("langitude")
    @Expose
    private Double langitude;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("reportMode")
    @Expose
    private Integer reportMode;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Empty constructor leaves every field null; Gson and the setter-based path start here.
     */
    public SubmitReportTempTenModel() {
    }

    /**
     * Arguments are positional and many share a type: eleven Strings, four Integers and two
     * Doubles, with langitude before latitude, so a misordered call still compiles.
     */
    public SubmitReportTempTenModel(String agentId, String clientName, String clientAddress, String meetingTime, String companyOfficer, String meetingWith, Integer quantity, Integer order, Integer orderType, String reason, String remark, Double langitude, Double latitude, Integer reportMode, String appVersion, String imei, String address) {
        this.agentId = agentId;
        this.clientName = clientName;
        this.clientAddress = clientAddress;
        this.meetingTime = meetingTime;
        this.companyOfficer = companyOfficer;
        this.meetingWith = meetingWith;
        this.quantity = quantity;
        this.order = order;
        this.orderType = orderType;
        this.reason = reason;
        this.remark = remark;
        this.langitude = langitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
    }

    /**
     * Getters return the stored references as they are and return null for any field never set.
     */
    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCompanyOfficer() {
        return companyOfficer;
    }

    public String getImei() {
        return imei;
    }

    public Double getLangitude() {
        return langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public String getMeetingWith() {
        return meetingWith;
    }

    /**
     * Returns the boxed order value; unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getOrder() {
        return order;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    /**
     * Setters overwrite without checks, so null or empty values pass straight into the payload.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCompanyOfficer(String companyOfficer) {
        this.companyOfficer = companyOfficer;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setMeetingTime(String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public void setMeetingWith(String meetingWith) {
        this.meetingWith = meetingWith;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }
}
