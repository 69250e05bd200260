/*
 * Flat, Gson-mapped record of one report about a client, linked to a task by taskId and to an
 * agent. Every field is a boxed Integer, Double or String keyed by its own JSON name, so any of
 * them can be null. An instance is built in one of two ways: Gson fills it through the empty
 * constructor, or code fills it through the all-fields constructor or the setters. Getters hand
 * back the stored values with no conversion, and no method checks or derives one field from
 * another.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewClientCreditClarificationReportModel {

    /**
     * Boxed, so an unset id stays null, and default Gson serialization omits null fields, which
     * drops the taskId key from the JSON rather than sending zero.
     */
    @SerializedName("taskId")
    @Expose
    private Integer taskId;

    /**
     * clientId is a String while taskId is an Integer, so the two ids are not interchangeable when
     * a report is built from other models.
     */
    @SerializedName("clientId")
    @Expose
    private String clientId;

    @SerializedName("clientName")
    @Expose
    private String clientName;

    @SerializedName("agentId")
    @Expose
    private String agentId;

    @SerializedName("agentName")
    @Expose
    private String agentName;

    /**
     * clientType and productCategory are raw integer codes with no range check here; the caller
     * that fills the report decides which values are valid.
     */
    @SerializedName("clientType")
    @Expose
    private Integer clientType;

    @SerializedName("productCategory")
    @Expose
    private Integer productCategory;

    @SerializedName("clientAddress")
    @Expose
    private String clientAddress;

    @SerializedName("contactName")
    @Expose
    private String contactName;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("phoneNum")
    @Expose
    private String phoneNum;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    /**
     * clientPotential and clientInterest are stored as given; nothing ties them to each other or
     * bounds them.
     */
    @SerializedName("clientPotential")
    @Expose
    private Integer clientPotential;

    @SerializedName("clientInterest")
    @Expose
    private Integer clientInterest;


    /**
     * First of ten consecutive Integer fields, running through others, that the full constructor
     * takes in exactly this order, kycRelated then bankAcRelated and so on, so a swap between any
     * two of them still compiles.
     */
    @SerializedName("kycRelated")
    @Expose
    private Integer kycRelated;

    @SerializedName("bankAcRelated")
    @Expose
    private Integer bankAcRelated;

    @SerializedName("creditFacilitiesRelated")
    @Expose
    private Integer creditFacilitiesRelated;

    @SerializedName("buyersSellersRelated")
    @Expose
    private Integer buyersSellersRelated;

    @SerializedName("financialsRelated")
    @Expose
    private Integer financialsRelated;

    @SerializedName("promotersRelated")
    @Expose
    private Integer promotersRelated;

    @SerializedName("activitiesRelated")
    @Expose
    private Integer activitiesRelated;

    @SerializedName("securityRelated")
    @Expose
    private Integer securityRelated;

    @SerializedName("customerVisitRelated")
    @Expose
    private Integer customerVisitRelated;

    @SerializedName("others")
    @Expose
    private Integer others;

    /**
     * Start and end times are kept as plain Strings; their format is whatever the caller writes,
     * and no code here parses them or checks that the end follows the start.
     */
    @SerializedName("startTimeValue")
    @Expose
    private String startTimeValue;

    @SerializedName("endingTimeValue")
    @Expose
    private String endingTimeValue;

    /**
     * The JSON key is all lowercase reporttype, matching the field, and the getter and setter keep
     * that casing; it is a separate value from reportMode below.
     */
    @SerializedName("reporttype")
    @Expose
    private Integer reporttype;


    /**
     * Longitude is declared before latitude, and the constructor takes them in that same order;
     * both are Double, so passing them the other way round compiles without error.
     */
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("reportMode")
    @Expose
    private Integer reportMode;

    /**
     * appVersion and imei are free Strings supplied by the caller; no format is enforced.
     */
    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    @SerializedName("imei")
    @Expose
    private String imei;

    /**
     * address is a separate key from clientAddress; nothing here copies one into the other, so
     * each must be set on its own.
     */
    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("summary")
    @Expose
    private String summary;

    /**
     * Leaves every field null; Gson can build through it, and code that fills the report field by
     * field with setters starts here.
     */
    public NewClientCreditClarificationReportModel() {
    }

    /**
     * Assigns all 34 values by position with no checks. Adjacent parameters often share a type,
     * such as the run of Integer flags, the two time Strings and the two coordinates, so argument
     * order must match this list exactly.
     */
    public NewClientCreditClarificationReportModel(Integer taskId, String clientId, String clientName, String agentId, String agentName, Integer clientType, Integer productCategory, String clientAddress, String contactName, String designation, String phoneNum, String emailId, Integer clientPotential, Integer clientInterest, Integer kycRelated, Integer bankAcRelated, Integer creditFacilitiesRelated, Integer buyersSellersRelated, Integer financialsRelated, Integer promotersRelated, Integer activitiesRelated, Integer securityRelated, Integer customerVisitRelated, Integer others, String startTimeValue, String endingTimeValue, Integer reporttype, Double longitude, Double latitude, Integer reportMode, String appVersion, String imei, String address, String summary) {
        this.taskId = taskId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.agentId = agentId;
        this.agentName = agentName;
        this.clientType = clientType;
        this.productCategory = productCategory;
        this.clientAddress = clientAddress;
        this.contactName = contactName;
        this.designation = designation;
        this.phoneNum = phoneNum;
        this.emailId = emailId;
        this.clientPotential = clientPotential;
        this.clientInterest = clientInterest;
        this.kycRelated = kycRelated;
        this.bankAcRelated = bankAcRelated;
        this.creditFacilitiesRelated = creditFacilitiesRelated;
        this.buyersSellersRelated = buyersSellersRelated;
        this.financialsRelated = financialsRelated;
        this.promotersRelated = promotersRelated;
        this.activitiesRelated = activitiesRelated;
        this.securityRelated = securityRelated;
        this.customerVisitRelated = customerVisitRelated;
        this.others = others;
        this.startTimeValue = startTimeValue;
        this.endingTimeValue = endingTimeValue;
        this.reporttype = reporttype;
        this.longitude = longitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.summary = summary;
    }

    /**
     * Each getter returns the stored boxed reference unchanged; assigning a null result to an int
     * or double auto-unboxes and throws NullPointerException.
     */
    public Integer getActivitiesRelated() {
        return activitiesRelated;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getBankAcRelated() {
        return bankAcRelated;
    }

    public Integer getBuyersSellersRelated() {
        return buyersSellersRelated;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public String getClientId() {
        return clientId;
    }

    public Integer getClientInterest() {
        return clientInterest;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientPotential() {
        return clientPotential;
    }

    public Integer getClientType() {
        return clientType;
    }

    public String getContactName() {
        return contactName;
    }

    public Integer getCreditFacilitiesRelated() {
        return creditFacilitiesRelated;
    }

    public Integer getCustomerVisitRelated() {
        return customerVisitRelated;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEndingTimeValue() {
        return endingTimeValue;
    }

    public Integer getFinancialsRelated() {
        return financialsRelated;
    }

    public String getImei() {
        return imei;
    }

    public Integer getKycRelated() {
        return kycRelated;
    }

    /**
     * Null when no location was set; there is no zero default.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getOthers() {
        return others;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Integer getProductCategory() {
        return productCategory;
    }

    public Integer getPromotersRelated() {
        return promotersRelated;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    /**
     * Returns the same value Gson reads and writes under the reporttype key.
     */
    public Integer getReporttype() {
        return reporttype;
    }

    public Integer getSecurityRelated() {
        return securityRelated;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getTaskId() {
        return taskId;
    }

    /**
     * Each setter stores its argument with no validation and accepts null; a field set to null is
     * then left out of default Gson output.
     */
    public void setActivitiesRelated(Integer activitiesRelated) {
        this.activitiesRelated = activitiesRelated;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBankAcRelated(Integer bankAcRelated) {
        this.bankAcRelated = bankAcRelated;
    }

    public void setBuyersSellersRelated(Integer buyersSellersRelated) {
        this.buyersSellersRelated = buyersSellersRelated;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientInterest(Integer clientInterest) {
        this.clientInterest = clientInterest;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientPotential(Integer clientPotential) {
        this.clientPotential = clientPotential;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCreditFacilitiesRelated(Integer creditFacilitiesRelated) {
        this.creditFacilitiesRelated = creditFacilitiesRelated;
    }

    public void setCustomerVisitRelated(Integer customerVisitRelated) {
        this.customerVisitRelated = customerVisitRelated;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEndingTimeValue(String endingTimeValue) {
        this.endingTimeValue = endingTimeValue;
    }

    public void setFinancialsRelated(Integer financialsRelated) {
        this.financialsRelated = financialsRelated;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setKycRelated(Integer kycRelated) {
        this.kycRelated = kycRelated;
    }

    /**
     * No range check, so values outside the usual latitude bounds are stored as given.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOthers(Integer others) {
        this.others = others;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }

    public void setPromotersRelated(Integer promotersRelated) {
        this.promotersRelated = promotersRelated;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    /**
     * Independent of setReportMode; setting one leaves the other unchanged.
     */
    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }

    public void setSecurityRelated(Integer securityRelated) {
        this.securityRelated = securityRelated;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Replaces the task link only; the client and agent fields are left as they were.
     */
    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
