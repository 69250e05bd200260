/*
 * Describes one report with client and contact details, document items, timing, location and
 * device data, as a Gson-mapped bean of twenty-five private fields. Each field's @SerializedName
 * key matches its Java name, and @Expose keeps it when Gson serializes only exposed fields. Values
 * arrive either through the twenty-five-argument constructor or through setters after the
 * no-argument constructor. Getters return them unchanged. No field is computed or validated, and
 * all of them are boxed types that may be null.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSADocumentationReportModel {
    @Expose
    @SerializedName("taskId")
    private Integer taskId;
    /**
     * The client identifier is a String while taskId is an Integer. In JSON it is therefore
     * written as a quoted string, and a numeric id must be converted by the caller.
     */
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
     * Held as Integer, so in JSON these are numbers, unlike the string-typed client and contact
     * fields around them.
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
    /**
     * Contact name, designation, phone number and e-mail are free text. No format is enforced for
     * the phone number or the address.
     */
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
     * applicationForm, photo and cheque are Integer fields and are written as JSON numbers. The
     * class places no range on them, so any int or null is accepted.
     */
    @Expose
    @SerializedName("applicationForm")
    private Integer applicationForm;
    @Expose
    @SerializedName("photo")
    private Integer photo;
    @Expose
    @SerializedName("cheque")
    private Integer cheque;
    @Expose
    @SerializedName("remark")
    private String remark;
    /**
     * Timing is kept as strings with no format fixed here. They are sent exactly as the caller set
     * them.
     */
    @Expose
    @SerializedName("startTimeValue")
    private String startTimeValue;
    @Expose
    @SerializedName("endTimeValue")
    private String endTimeValue;
    @Expose
    @SerializedName("reportType")
    private Integer reportType;
    /**
     * Location is a pair of nullable Doubles, with longitude declared first. When null they are
     * omitted under Gson's default settings.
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

    /**
     * Leaves all twenty-five fields null. Gson's deserialization and setter-based building both
     * start from this state.
     */
    public SubmitSADocumentationReportModel() {
    }

    /**
     * Arguments follow field order. clientId, clientName, agentId and agentName are four adjacent
     * Strings, as are contactName, designation, phoneNum and emailId. A swap among them compiles
     * and silently sends the values under the wrong keys. Longitude also precedes latitude.
     */
    public SubmitSADocumentationReportModel(Integer taskId, String clientId, String clientName, String agentId, String agentName, Integer clientType, Integer productCategory, String clientAddress, String contactName, String designation, String phoneNum, String emailId, Integer applicationForm, Integer photo, Integer cheque, String remark, String startTimeValue, String endTimeValue, Integer reportType, Double longitude, Double latitude, Integer reportMode, String appVersion, String imei, String address) {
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
        this.applicationForm = applicationForm;
        this.photo = photo;
        this.cheque = cheque;
        this.remark = remark;
        this.startTimeValue = startTimeValue;
        this.endTimeValue = endTimeValue;
        this.reportType = reportType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
    }

    /**
     * Getters, listed alphabetically, return the stored references unchanged, so a field never set
     * comes back null.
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

    public Integer getApplicationForm() {
        return applicationForm;
    }

    public Integer getCheque() {
        return cheque;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientType() {
        return clientType;
    }

    public String getContactName() {
        return contactName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEndTimeValue() {
        return endTimeValue;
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

    public Integer getPhoto() {
        return photo;
    }

    public Integer getProductCategory() {
        return productCategory;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Integer getReportType() {
        return reportType;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public Integer getTaskId() {
        return taskId;
    }

    /**
     * Setters store each argument as given, with no checks. Setting null removes that key from
     * JSON under Gson's default settings.
     */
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

    public void setApplicationForm(Integer applicationForm) {
        this.applicationForm = applicationForm;
    }

    public void setCheque(Integer cheque) {
        this.cheque = cheque;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEndTimeValue(String endTimeValue) {
        this.endTimeValue = endTimeValue;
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

    public void setPhoto(Integer photo) {
        this.photo = photo;
    }

    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
