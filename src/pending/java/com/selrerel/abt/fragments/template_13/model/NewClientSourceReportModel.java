package com.selrerel.abt.fragments.template_13.model;

import y9.a_2;
import y9.c_2;

/**
 * Holds one new-client source report. Every field is a boxed type or a String, so any value left
 * unset stays null rather than zero or false.
 */
public class NewClientSourceReportModel {
    @a_2
    @c_2("taskId")
    private Integer taskId;
    @a_2
    @c_2("clientId")
    private String clientId;
    @a_2
    @c_2("clientName")
    private String clientName;
    @a_2
    @c_2("agentId")
    private String agentId;
    @a_2
    @c_2("agentName")
    private String agentName;
    @a_2
    @c_2("clientType")
    private Integer clientType;
    @a_2
    @c_2("productCategory")
    private Integer productCategory;
    @a_2
    @c_2("clientAddress")
    private String clientAddress;
    @a_2
    @c_2("contactName")
    private String contactName;
    @a_2
    @c_2("designation")
    private String designation;
    @a_2
    @c_2("phoneNum")
    private String phoneNum;
    @a_2
    @c_2("emailId")
    private String emailId;
    @a_2
    @c_2("clientPotential")
    private Integer clientPotential;
    @a_2
    @c_2("clientInterest")
    private Integer clientInterest;
    @a_2
    @c_2("geneticCodeAlignment")
    private Integer geneticCodeAlignment;
    @a_2
    @c_2("assessment")
    private Integer assessment;
    @a_2
    @c_2("documentSecure")
    private Integer documentSecure;
    @a_2
    @c_2("clientstrong")
    private Integer clientstrong;
    @a_2
    @c_2("startTimeValue")
    private String startTimeValue;
    @a_2
    @c_2("endingTimeValue")
    private String endingTimeValue;
    @a_2
    @c_2("reporttype")
    private Integer reporttype;
    @a_2
    @c_2("longitude")
    private Double longitude;
    @a_2
    @c_2("latitude")
    private Double latitude;
    @a_2
    @c_2("reportMode")
    private Integer reportMode;
    @a_2
    @c_2("appVersion")
    private String appVersion;
    @a_2
    @c_2("imei")
    private String imei;
    @a_2
    @c_2("address")
    private String address;
    @a_2
    @c_2("summary")
    private String summary;
    @a_2
    @c_2("followupId")
    private Integer followupId;

    /**
     * The no-argument constructor leaves every field null. Callers fill it through the setters.
     */
    public NewClientSourceReportModel() {
    }

    /**
     * Takes all 29 values positionally, and many neighbouring parameters share a type (for example
     * Integer, Integer, Integer). Swapping two arguments of the same type still compiles and
     * silently stores each value in the wrong field.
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
        // Each argument is stored as given, with no null check or range check. A null argument
        // leaves that field null.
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
        // The start and ending times are kept as Strings here, not as numbers.
        this.startTimeValue = startTimeValue;
        this.endingTimeValue = endingTimeValue;
        this.reporttype = reporttype;
        // Longitude and latitude are boxed Doubles, so an unknown position stays null instead of
        // 0.0.
        this.longitude = longitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.summary = summary;
        this.followupId = followupId;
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
     * Builds a one-line debug string. Values are concatenated directly, so a null field prints as
     * the text null.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes; numeric fields are not. For example, taskId
        // 5 and clientName Ann give "taskId=5, clientName='Ann'".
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
