package com.selrerel.abt.fragments.template_13.model;

import y9.a_2;
import y9.c_2;

/**
 * One follow-up report. It carries each time both as a Long and as a String, plus reportId and
 * updateddate, which the new-client report model does not have.
 */
public class NewFollowUpReportInfoModel {

@a_2
@c_2("address")
private String address;
@a_2
@c_2("agentId")
private String agentId;
@a_2
@c_2("agentName")
private String agentName;
@a_2
@c_2("appVersion")
private String appVersion;
@a_2
@c_2("assessment")
private Integer assessment;
@a_2
@c_2("clientAddress")
private String clientAddress;
@a_2
@c_2("clientId")
private String clientId;
@a_2
@c_2("clientInterest")
private Integer clientInterest;
@a_2
@c_2("clientName")
private String clientName;
@a_2
@c_2("clientPotential")
private Integer clientPotential;
@a_2
@c_2("clientType")
private Integer clientType;
@a_2
@c_2("clientstrong")
private Integer clientstrong;
@a_2
@c_2("contactName")
private String contactName;
@a_2
@c_2("designation")
private String designation;
@a_2
@c_2("documentSecure")
private Integer documentSecure;
@a_2
@c_2("emailId")
private String emailId;
/**
 * The end time is stored as a Long, next to the String endingTimeValue. Both are kept, and nothing
 * in this class keeps the two in step.
 */
@a_2
@c_2("endTime")
private Long endTime;
@a_2
@c_2("endingTimeValue")
private String endingTimeValue;
@a_2
@c_2("followupId")
private Integer followupId;
@a_2
@c_2("geneticCodeAlignment")
private Integer geneticCodeAlignment;
@a_2
@c_2("imei")
private String imei;
@a_2
@c_2("latitude")
private Double latitude;
@a_2
@c_2("longitude")
private Double longitude;
@a_2
@c_2("phoneNum")
private String phoneNum;
@a_2
@c_2("productCategory")
private Integer productCategory;
@a_2
@c_2("reportId")
private Integer reportId;
@a_2
@c_2("reportMode")
private Integer reportMode;
@a_2
@c_2("reporttype")
private Integer reporttype;
/**
 * The start time is stored as a Long, next to the String startTimeValue. As with the end time, the
 * pair is never synchronised here.
 */
@a_2
@c_2("startTime")
private Long startTime;
@a_2
@c_2("startTimeValue")
private String startTimeValue;
@a_2
@c_2("summary")
private String summary;
@a_2
@c_2("taskId")
private Integer taskId;
/**
 * taskPlannerEntity is held as a plain String, not as a nested object.
 */
@a_2
@c_2("taskPlannerEntity")
private String taskPlannerEntity;
/**
 * updateddate is a boxed Long, so it can be null when no value is present.
 */
@a_2
@c_2("updateddate")
private Long updateddate;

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
