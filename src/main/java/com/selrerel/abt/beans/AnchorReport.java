/*
 * Collects one anchor visit report in plain fields, set one by one through setters and read back
 * through getters, with no Gson annotations. Contact, business and location details sit beside the
 * report and follow-up dates, which are kept as strings, and the report's mode and type, which are
 * ints. If Gson with default settings writes the object out, the field names themselves become the
 * JSON keys.
 */
package com.selrerel.abt.beans;

public class AnchorReport {
    private String address;
    private String agentId;
    private String alternateNumber;
    private String anchorId;
    private String appVersion;
    private String businessName;
    private String city;
    private String contactName;
    private String emailId;
    /**
     * followUpDateValue and reportDateValue hold dates as text. This class neither parses nor
     * checks their format, so the caller decides it.
     */
    private String followUpDateValue;
    private String imei;
    /**
     * langitude and latitude are primitive doubles, so an unset position reads as 0.0 rather than
     * null and cannot be told apart from a real zero coordinate.
     */
    private double langitude;
    private double latitude;
    private String nextSteps;
    private String phoneNumber;
    private String remarks;
    private String reportDateValue;
    /**
     * reportMode and reportType are primitive ints that default to 0 when never set, and the class
     * gives no meaning to their values.
     */
    private int reportMode;
    private int reportType;
    private String state;
    /**
     * status is a String here, unlike the Integer or Boolean status fields in the other models, so
     * it is compared as text.
     */
    private String status;
    private String segmentName;
    private String visitPurpose;

    /**
     * followUp is an Integer, unlike the int fields above, so it stays null until setFollowUp is
     * called and getFollowUp can return null.
     */
    private Integer followUp;

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAlternateNumber() {
        return alternateNumber;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getContactName() {
        return contactName;
    }

    public String getEmailId() {
        return emailId;
    }

    public Integer getFollowUp() {
        return followUp;
    }

    public String getFollowUpDateValue() {
        return followUpDateValue;
    }

    public String getImei() {
        return imei;
    }

    public double getLangitude() {
        return langitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getNextSteps() {
        return nextSteps;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public int getReportMode() {
        return reportMode;
    }

    public int getReportType() {
        return reportType;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getVisitPurpose() {
        return visitPurpose;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAlternateNumber(String alternateNumber) {
        this.alternateNumber = alternateNumber;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFollowUp(Integer followUp) {
        this.followUp = followUp;
    }

    public void setFollowUpDateValue(String followUpDateValue) {
        this.followUpDateValue = followUpDateValue;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLangitude(double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setNextSteps(String nextSteps) {
        this.nextSteps = nextSteps;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisitPurpose(String visitPurpose) {
        this.visitPurpose = visitPurpose;
    }
}
