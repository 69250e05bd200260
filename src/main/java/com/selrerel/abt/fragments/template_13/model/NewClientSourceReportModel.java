/*
 * Holds one client report as a plain Gson data object: 29 boxed or String fields, each bound to a
 * JSON key of the same spelling. An instance is filled either through the all-arguments
 * constructor or through the no-argument constructor followed by setters, and Gson reads and
 * writes the fields directly by key. No method validates, converts or links any value to another,
 * so every field can be null and each is independent. toString gives a readable dump for logs and
 * is the only method with logic of its own.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewClientSourceReportModel {
    @Expose
    @SerializedName("taskId")
    private Integer taskId;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientName")
    private String clientName;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    /**
     * Boxed Integer, like every numeric field here, so an unset value stays null rather than 0.
     * Gson's default is to omit null fields from the JSON entirely unless serializeNulls was
     * enabled, so a report built without clientType carries no clientType key at all.
     */
    @Expose
    @SerializedName("clientType")
    private Integer clientType;
    @Expose
    @SerializedName("productCategory")
    private Integer productCategory;
    @Expose
    @SerializedName("clientAddress")
    private String clientAddress;
    @Expose
    @SerializedName("contactName")
    private String contactName;
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("clientPotential")
    private Integer clientPotential;
    @Expose
    @SerializedName("clientInterest")
    private Integer clientInterest;
    @Expose
    @SerializedName("geneticCodeAlignment")
    private Integer geneticCodeAlignment;
    @Expose
    @SerializedName("assessment")
    private Integer assessment;
    @Expose
    @SerializedName("documentSecure")
    private Integer documentSecure;
    @Expose
    @SerializedName("clientstrong")
    private Integer clientstrong;
    /**
     * Start and end are kept as two separate strings and are never parsed or compared here. A
     * start later than the end, or text that is not a time, is stored and sent as given.
     */
    @Expose
    @SerializedName("startTimeValue")
    private String startTimeValue;
    @Expose
    @SerializedName("endingTimeValue")
    private String endingTimeValue;
    @Expose
    @SerializedName("reporttype")
    private Integer reporttype;
    /**
     * Longitude is declared and taken by the constructor before latitude. Both are Double, so a
     * call that passes them in map order (latitude first) still compiles and silently writes each
     * value under the other key.
     */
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
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("followupId")
    private Integer followupId;

    /**
     * Leaves every field null. Gson uses this constructor when it builds an instance from JSON,
     * and only keys present in the input are then assigned.
     */
    public NewClientSourceReportModel() {
    }

    /**
     * Takes all 29 values in field declaration order and stores them without checks. Long runs
     * share a type, for example the six Integers clientPotential, clientInterest,
     * geneticCodeAlignment, assessment, documentSecure and clientstrong. Moving one argument
     * inside such a run still compiles, but the value is then sent under the wrong JSON key.
     */
    public NewClientSourceReportModel(Integer taskId, String clientId, String clientName, String agentId,
                                      String agentName, Integer clientType, Integer productCategory,
                                      String clientAddress, String contactName,
                                      String designation, String phoneNum, String emailId,
                                      Integer clientPotential, Integer clientInterest,
                                      Integer geneticCodeAlignment, Integer assessment,
                                      Integer documentSecure, Integer clientstrong,
                                      String startTimeValue, String endingTimeValue,
                                      Integer reporttype, Double longitude, Double latitude,
                                      Integer reportMode, String appVersion, String imei,
                                      String address, String summary, Integer followupId) {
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
        this.geneticCodeAlignment = geneticCodeAlignment;
        this.assessment = assessment;
        this.documentSecure = documentSecure;
        this.clientstrong = clientstrong;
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
        this.followupId = followupId;
    }

    /**
     * Getters and setters are listed alphabetically rather than in field order. Each one only
     * returns or replaces its field, so null and any number are accepted.
     */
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

    public Integer getAssessment() {
        return assessment;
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

    public Integer getClientstrong() {
        return clientstrong;
    }

    public String getContactName() {
        return contactName;
    }

    public String getDesignation() {
        return designation;
    }

    public Integer getDocumentSecure() {
        return documentSecure;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEndingTimeValue() {
        return endingTimeValue;
    }

    public Integer getFollowupId() {
        return followupId;
    }

    public Integer getGeneticCodeAlignment() {
        return geneticCodeAlignment;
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

    public String getPhoneNum() {
        return phoneNum;
    }

    public Integer getProductCategory() {
        return productCategory;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Integer getReporttype() {
        return reporttype;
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

    public void setAssessment(Integer assessment) {
        this.assessment = assessment;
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

    public void setClientstrong(Integer clientstrong) {
        this.clientstrong = clientstrong;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDocumentSecure(Integer documentSecure) {
        this.documentSecure = documentSecure;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEndingTimeValue(String endingTimeValue) {
        this.endingTimeValue = endingTimeValue;
    }

    public void setFollowupId(Integer followupId) {
        this.followupId = followupId;
    }

    public void setGeneticCodeAlignment(Integer geneticCodeAlignment) {
        this.geneticCodeAlignment = geneticCodeAlignment;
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

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    /**
     * Not paired with equals or hashCode, so two instances holding the same values are still
     * different keys in a HashMap or HashSet.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are left bare. A null string
        // therefore prints as 'null', the same as the text null. followupId does not appear, so
        // two reports that differ only in followupId print alike. Example: taskId 5 and a null
        // clientId begin as NewClientSourceReportModel{taskId=5, clientId='null', ...
        return "NewClientSourceReportModel{" +
                "taskId=" + taskId +
                ", clientId='" + clientId + '\'' +
                ", clientName='" + clientName + '\'' +
                ", agentId='" + agentId + '\'' +
                ", agentName='" + agentName + '\'' +
                ", clientType=" + clientType +
                ", productCategory=" + productCategory +
                ", clientAddress='" + clientAddress + '\'' +
                ", contactName='" + contactName + '\'' +
                ", designation='" + designation + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", emailId='" + emailId + '\'' +
                ", clientPotential=" + clientPotential +
                ", clientInterest=" + clientInterest +
                ", geneticCodeAlignment=" + geneticCodeAlignment +
                ", assessment=" + assessment +
                ", documentSecure=" + documentSecure +
                ", clientstrong=" + clientstrong +
                ", startTimeValue='" + startTimeValue + '\'' +
                ", endingTimeValue='" + endingTimeValue + '\'' +
                ", reporttype=" + reporttype +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", reportMode=" + reportMode +
                ", appVersion='" + appVersion + '\'' +
                ", imei='" + imei + '\'' +
                ", address='" + address + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }
}
