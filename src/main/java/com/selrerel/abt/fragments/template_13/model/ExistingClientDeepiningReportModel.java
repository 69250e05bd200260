/*
 * Carries one report as flat Gson-mapped fields and does nothing beyond storing and returning
 * values. An instance is either built empty and filled through setters, or built in one step by
 * the 29-argument constructor. Gson reads and writes each field under the exact key in its
 * @SerializedName. Every field is a String or a boxed number, so anything never set stays null,
 * and a default Gson leaves such nulls out of its JSON output.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExistingClientDeepiningReportModel {

    /**
     * The key string, not the Java name, decides the JSON name: renaming the field leaves the JSON
     * unchanged, while editing the string changes what is read and sent. Keys such as
     * emaiadditionalAmount, clientstrong and reporttype must stay exactly as spelled.
     */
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
     * The Integer fields from clientType through visitPurpose take any int or null; no range or
     * allowed-value check is made anywhere in this class.
     */
    @Expose
    @SerializedName("clientType")
    private Integer clientType;
    @Expose
    @SerializedName("productCategory")
    private Integer productCategory;
    /**
     * clientAddress and address are separate keys, set and sent on their own; filling one does not
     * fill the other.
     */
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
    /**
     * emaiadditionalAmount is a nullable Double, so code that unboxes it to double must check for
     * null first.
     */
    @Expose
    @SerializedName("emaiadditionalAmount")
    private Double emaiadditionalAmount;
    @Expose
    @SerializedName("needDetails")
    private String needDetails;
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
     * startTimeValue and endingTimeValue are plain Strings: nothing here parses them or checks
     * that one comes before the other, so their format is whatever the caller sets.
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
     * longitude and latitude are nullable Doubles; a report can be built or sent with either one
     * missing.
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
    /**
     * appVersion and imei are Strings taken as given from the caller, with no format check.
     */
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
    @SerializedName("visitPurpose")
    private Integer visitPurpose;

    /**
     * Leaves every field null; used by callers that fill the object through setters, and Gson can
     * create instances through it.
     */
    public ExistingClientDeepiningReportModel() {
    }

    /**
     * Arguments are positional and many neighbours share a type, such as the run of Strings from
     * clientId to agentName. Callers must match this order exactly, because two swapped arguments
     * of the same type still compile.
     */
    public ExistingClientDeepiningReportModel(Integer taskId, String clientId, String clientName, String agentId, String agentName, Integer clientType, Integer productCategory, String clientAddress, String contactName, String designation, String phoneNum, String emailId, Double emaiadditionalAmount, String needDetails, Integer geneticCodeAlignment, Integer assessment, Integer documentSecure, Integer clientstrong, String startTimeValue, String endingTimeValue, Integer reporttype, Double longitude, Double latitude, Integer reportMode, String appVersion, String imei, String address, String summary, Integer visitPurpose) {
        // Each argument is stored as given, with no null check; a null argument leaves that field
        // null.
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
        this.emaiadditionalAmount = emaiadditionalAmount;
        this.needDetails = needDetails;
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
        this.visitPurpose = visitPurpose;
    }


    /**
     * Getters and setters do plain field access with no validation, and setters accept null.
     */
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


    public String getAgentName() {
        return agentName;
    }


    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }


    public String getAppVersion() {
        return appVersion;
    }


    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


    public Integer getAssessment() {
        return assessment;
    }


    public void setAssessment(Integer assessment) {
        this.assessment = assessment;
    }


    public String getClientAddress() {
        return clientAddress;
    }


    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }


    public String getClientId() {
        return clientId;
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    public String getClientName() {
        return clientName;
    }


    public void setClientName(String clientName) {
        this.clientName = clientName;
    }


    public Integer getClientType() {
        return clientType;
    }


    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }


    public Integer getClientstrong() {
        return clientstrong;
    }


    public void setClientstrong(Integer clientstrong) {
        this.clientstrong = clientstrong;
    }


    public String getContactName() {
        return contactName;
    }


    public void setContactName(String contactName) {
        this.contactName = contactName;
    }


    public String getDesignation() {
        return designation;
    }


    public void setDesignation(String designation) {
        this.designation = designation;
    }


    public Integer getDocumentSecure() {
        return documentSecure;
    }


    public void setDocumentSecure(Integer documentSecure) {
        this.documentSecure = documentSecure;
    }


    /**
     * Returns null when the amount was never set or was absent from the JSON.
     */
    public Double getEmaiadditionalAmount() {
        return emaiadditionalAmount;
    }


    public void setEmaiadditionalAmount(Double emaiadditionalAmount) {
        this.emaiadditionalAmount = emaiadditionalAmount;
    }


    public String getEmailId() {
        return emailId;
    }


    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }


    public String getEndingTimeValue() {
        return endingTimeValue;
    }


    public void setEndingTimeValue(String endingTimeValue) {
        this.endingTimeValue = endingTimeValue;
    }


    public Integer getGeneticCodeAlignment() {
        return geneticCodeAlignment;
    }


    public void setGeneticCodeAlignment(Integer geneticCodeAlignment) {
        this.geneticCodeAlignment = geneticCodeAlignment;
    }


    public String getImei() {
        return imei;
    }


    public void setImei(String imei) {
        this.imei = imei;
    }


    /**
     * Returns null when unset, so check both coordinates before treating them as a position.
     */
    public Double getLatitude() {
        return latitude;
    }


    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }


    public Double getLongitude() {
        return longitude;
    }


    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


    public String getNeedDetails() {
        return needDetails;
    }


    public void setNeedDetails(String needDetails) {
        this.needDetails = needDetails;
    }


    public String getPhoneNum() {
        return phoneNum;
    }


    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }


    public Integer getProductCategory() {
        return productCategory;
    }


    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }


    public Integer getReportMode() {
        return reportMode;
    }


    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }


    /**
     * reporttype is stored as any Integer, with no check against reportMode or any other field.
     */
    public Integer getReporttype() {
        return reporttype;
    }


    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }


    public String getStartTimeValue() {
        return startTimeValue;
    }


    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }


    public String getSummary() {
        return summary;
    }


    public void setSummary(String summary) {
        this.summary = summary;
    }


    /**
     * taskId is a boxed Integer and stays null until the constructor or setTaskId supplies it.
     */
    public Integer getTaskId() {
        return taskId;
    }


    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
