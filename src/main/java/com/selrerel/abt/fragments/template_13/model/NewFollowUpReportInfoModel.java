/*
 * Maps a follow-up report read back as JSON. It carries the same 29 keys and types as
 * NewClientSourceReportModel, plus startTime and endTime as Long, reportId, taskPlannerEntity and
 * updateddate. There is no declared constructor, so Gson builds it with the implicit no-argument
 * one and then sets only the keys it finds. Every field stays null when its key is missing. Fields
 * are declared alphabetically by key, and each has a plain getter/setter pair with no checks.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewFollowUpReportInfoModel {

@Expose
@SerializedName("address")
private String address;
@Expose
@SerializedName("agentId")
private String agentId;
@Expose
@SerializedName("agentName")
private String agentName;
@Expose
@SerializedName("appVersion")
private String appVersion;
@Expose
@SerializedName("assessment")
private Integer assessment;
@Expose
@SerializedName("clientAddress")
private String clientAddress;
@Expose
@SerializedName("clientId")
private String clientId;
@Expose
@SerializedName("clientInterest")
private Integer clientInterest;
@Expose
@SerializedName("clientName")
private String clientName;
@Expose
@SerializedName("clientPotential")
private Integer clientPotential;
@Expose
@SerializedName("clientType")
private Integer clientType;
@Expose
@SerializedName("clientstrong")
private Integer clientstrong;
@Expose
@SerializedName("contactName")
private String contactName;
@Expose
@SerializedName("designation")
private String designation;
@Expose
@SerializedName("documentSecure")
private Integer documentSecure;
@Expose
@SerializedName("emailId")
private String emailId;
/**
 * Filled from its own key independently of endingTimeValue, and nothing here keeps the two
 * consistent. JSON with only endingTimeValue leaves endTime null.
 */
@Expose
@SerializedName("endTime")
private Long endTime;
/**
 * The key here is endingTimeValue, while RoutePlannerModel names its counterpart endTimeValue.
 * Code that reads one model's time string cannot reuse the other's key.
 */
@Expose
@SerializedName("endingTimeValue")
private String endingTimeValue;
@Expose
@SerializedName("followupId")
private Integer followupId;
@Expose
@SerializedName("geneticCodeAlignment")
private Integer geneticCodeAlignment;
@Expose
@SerializedName("imei")
private String imei;
/**
 * Latitude comes before longitude here, the reverse of NewClientSourceReportModel. There is no
 * constructor, so only the JSON keys decide the mapping and order has no effect.
 */
@Expose
@SerializedName("latitude")
private Double latitude;
@Expose
@SerializedName("longitude")
private Double longitude;
@Expose
@SerializedName("phoneNum")
private String phoneNum;
@Expose
@SerializedName("productCategory")
private Integer productCategory;
/**
 * reportId, startTime, endTime, taskPlannerEntity and updateddate have no counterpart in
 * NewClientSourceReportModel. Copying this object field by field into that one drops these five
 * values.
 */
@Expose
@SerializedName("reportId")
private Integer reportId;
@Expose
@SerializedName("reportMode")
private Integer reportMode;
@Expose
@SerializedName("reporttype")
private Integer reporttype;
@Expose
@SerializedName("startTime")
private Long startTime;
@Expose
@SerializedName("startTimeValue")
private String startTimeValue;
@Expose
@SerializedName("summary")
private String summary;
@Expose
@SerializedName("taskId")
private Integer taskId;
/**
 * Declared as a String, so Gson accepts only a JSON string or null here. A JSON object or array
 * under this key makes parsing throw JsonSyntaxException.
 */
@Expose
@SerializedName("taskPlannerEntity")
private String taskPlannerEntity;
/**
 * Read as a whole Long. A JSON number with a fraction or outside the long range makes Gson reject
 * the response.
 */
@Expose
@SerializedName("updateddate")
private Long updateddate;

/**
 * Every field is an immutable String, Integer, Long or Double, so the getters can return the
 * stored reference without copying.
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

public Integer getClientInterest() {
        return clientInterest;
        }

public void setClientInterest(Integer clientInterest) {
        this.clientInterest = clientInterest;
        }

public String getClientName() {
        return clientName;
        }

public void setClientName(String clientName) {
        this.clientName = clientName;
        }

public Integer getClientPotential() {
        return clientPotential;
        }

public void setClientPotential(Integer clientPotential) {
        this.clientPotential = clientPotential;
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

public String getEmailId() {
        return emailId;
        }

public void setEmailId(String emailId) {
        this.emailId = emailId;
        }

public Long getEndTime() {
        return endTime;
        }

public void setEndTime(Long endTime) {
        this.endTime = endTime;
        }

public String getEndingTimeValue() {
        return endingTimeValue;
        }

public void setEndingTimeValue(String endingTimeValue) {
        this.endingTimeValue = endingTimeValue;
        }

public Integer getFollowupId() {
        return followupId;
        }

public void setFollowupId(Integer followupId) {
        this.followupId = followupId;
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

public Integer getReportId() {
        return reportId;
        }

public void setReportId(Integer reportId) {
        this.reportId = reportId;
        }

public Integer getReportMode() {
        return reportMode;
        }

public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
        }

public Integer getReporttype() {
        return reporttype;
        }

public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
        }

public Long getStartTime() {
        return startTime;
        }

public void setStartTime(Long startTime) {
        this.startTime = startTime;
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

public Integer getTaskId() {
        return taskId;
        }

public void setTaskId(Integer taskId) {
        this.taskId = taskId;
        }

public String getTaskPlannerEntity() {
        return taskPlannerEntity;
        }

public void setTaskPlannerEntity(String taskPlannerEntity) {
        this.taskPlannerEntity = taskPlannerEntity;
        }

public Long getUpdateddate() {
        return updateddate;
        }

public void setUpdateddate(Long updateddate) {
        this.updateddate = updateddate;
        }

        }
