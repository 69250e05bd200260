/*
 * Holds one report's values as a Gson-mapped bean: 31 boxed or String fields, each tagged with
 * @Expose and a @SerializedName key equal to its own field name. A caller either passes all 31
 * values to the full constructor in declaration order, or creates an empty instance and fills it
 * through the setters; the getters hand the stored values back unchanged. No method validates,
 * converts or derives anything, so whatever is set is exactly what Gson writes. Because every
 * field is a reference type, an unset value is null rather than 0, and Gson's default settings
 * leave null fields out of the JSON.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSASourcingReportModel {

    /**
     * Boxed Integer rather than int, so a report with no task keeps null here and, under Gson's
     * defaults, emits no taskId key instead of sending 0; for example, an empty instance after
     * setTaskId(7) serializes to {"taskId":7}.
     */
    @Expose
    @SerializedName(value = "taskId")
    private Integer taskId;

    @Expose
    @SerializedName(value = "clientId")
    private String clientId;

    @Expose
    @SerializedName(value = "clientName")
    private String clientName;

    @Expose
    @SerializedName(value = "agentId")
    private String agentId;

    @Expose
    @SerializedName(value = "agentName")
    private String agentName;

    /**
     * clientType and productCategory are plain whole numbers; nothing in this class limits their
     * range or maps them to labels, so any Integer, including a negative one, is stored and sent.
     */
    @Expose
    @SerializedName(value = "clientType")
    private Integer clientType;

    @Expose
    @SerializedName(value = "productCategory")
    private Integer productCategory;

    @Expose
    @SerializedName(value = "clientAddress")
    private String clientAddress;

    @Expose
    @SerializedName(value = "contactName")
    private String contactName;

    @Expose
    @SerializedName(value = "designation")
    private String designation;

    @Expose
    @SerializedName(value = "phoneNum")
    private String phoneNum;

    @Expose
    @SerializedName(value = "emailId")
    private String emailId;

    /**
     * This and the five prospectiveSam fields below are unchecked Integers; each is read and
     * written on its own, with no total or cross-field rule kept here.
     */
    @Expose
    @SerializedName(value = "clientPotential")
    private Integer clientPotential;

    @Expose
    @SerializedName(value = "prospectiveSamFresh")
    private Integer prospectiveSamFresh;

    @Expose
    @SerializedName(value = "prospectiveSamFood")
    private Integer prospectiveSamFood;

    @Expose
    @SerializedName(value = "prospectiveSamCom")
    private Integer prospectiveSamCom;

    @Expose
    @SerializedName(value = "prospectiveSamLive")
    private Integer prospectiveSamLive;

    @Expose
    @SerializedName(value = "prospectiveSamIn")
    private Integer prospectiveSamIn;

    @Expose
    @SerializedName(value = "bankingExperience")
    private Integer bankingExperience;

    @Expose
    @SerializedName(value = "familiarityInUnsecuredLending")
    private Integer familiarityInUnsecuredLending;

    @Expose
    @SerializedName(value = "availabilityAgriClients")
    private Integer availabilityAgriClients;

    @Expose
    @SerializedName(value = "remark")
    private String remark;

    /**
     * Start and end times are kept as free text, so no format is parsed and nothing ensures the
     * end follows the start; the strings go into the JSON exactly as set.
     */
    @Expose
    @SerializedName(value = "startTimeValue")
    private String startTimeValue;

    @Expose
    @SerializedName(value = "endTimeValue")
    private String endTimeValue;

    @Expose
    @SerializedName(value = "reportType")
    private Integer reportType;

    /**
     * Longitude is declared, and taken by the full constructor, before latitude; since both are
     * Double, passing them in the other order compiles and silently stores swapped coordinates.
     */
    @Expose
    @SerializedName(value = "longitude")
    private Double longitude;

    @Expose
    @SerializedName(value = "latitude")
    private Double latitude;

    @Expose
    @SerializedName(value = "reportMode")
    private Integer reportMode;

    @Expose
    @SerializedName(value = "appVersion")
    private String appVersion;

    @Expose
    @SerializedName(value = "imei")
    private String imei;

    /**
     * address and clientAddress are separate fields under separate keys; setting one never fills
     * the other.
     */
    @Expose
    @SerializedName(value = "address")
    private String address;


    /**
     * Leaves all 31 fields null; Gson can build instances through this constructor when reading
     * JSON, and callers use it before filling values with the setters.
     */
    public SubmitSASourcingReportModel() {
    }

    /**
     * Takes every field positionally in declaration order; runs of same-typed parameters, such as
     * the four Strings clientId through agentName or the five prospectiveSam Integers, can be
     * transposed without a compile error, so callers must match this order exactly.
     */
    public SubmitSASourcingReportModel(Integer taskId, String clientId, String clientName,
                                       String agentId, String agentName, Integer clientType, Integer productCategory,
                                       String clientAddress, String contactName, String designation, String phoneNum,
                                       String emailId, Integer clientPotential, Integer prospectiveSamFresh,
                                       Integer prospectiveSamFood, Integer prospectiveSamCom, Integer prospectiveSamLive,
                                       Integer prospectiveSamIn, Integer bankingExperience,
                                       Integer familiarityInUnsecuredLending, Integer availabilityAgriClients,
                                       String remark, String startTimeValue, String endTimeValue,
                                       Integer reportType, Double longitude, Double latitude,
                                       Integer reportMode, String appVersion, String imei, String address) {
        // Each parameter is stored as given with no null check, so a null argument leaves that
        // field unset exactly as the no-arg constructor would.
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
        this.prospectiveSamFresh = prospectiveSamFresh;
        this.prospectiveSamFood = prospectiveSamFood;
        this.prospectiveSamCom = prospectiveSamCom;
        this.prospectiveSamLive = prospectiveSamLive;
        this.prospectiveSamIn = prospectiveSamIn;
        this.bankingExperience = bankingExperience;
        this.familiarityInUnsecuredLending = familiarityInUnsecuredLending;
        this.availabilityAgriClients = availabilityAgriClients;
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
     * Getters return the stored reference, which may be null; assigning an Integer or Double
     * result to an int or double unboxes it and throws NullPointerException when the value was
     * never set.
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

    public Integer getAvailabilityAgriClients() {
        return availabilityAgriClients;
    }

    public Integer getBankingExperience() {
        return bankingExperience;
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

    public Integer getClientPotential() {
        return clientPotential;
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

    public Integer getFamiliarityInUnsecuredLending() {
        return familiarityInUnsecuredLending;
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

    public Integer getProspectiveSamCom() {
        return prospectiveSamCom;
    }

    public Integer getProspectiveSamFood() {
        return prospectiveSamFood;
    }

    public Integer getProspectiveSamFresh() {
        return prospectiveSamFresh;
    }

    public Integer getProspectiveSamIn() {
        return prospectiveSamIn;
    }

    public Integer getProspectiveSamLive() {
        return prospectiveSamLive;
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
     * Setters overwrite the field with no validation; passing null clears a value, which under
     * Gson's defaults drops that key from the next serialization.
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

    public void setAvailabilityAgriClients(Integer availabilityAgriClients) {
        this.availabilityAgriClients = availabilityAgriClients;
    }

    public void setBankingExperience(Integer bankingExperience) {
        this.bankingExperience = bankingExperience;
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

    public void setClientPotential(Integer clientPotential) {
        this.clientPotential = clientPotential;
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

    public void setFamiliarityInUnsecuredLending(Integer familiarityInUnsecuredLending) {
        this.familiarityInUnsecuredLending = familiarityInUnsecuredLending;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * setLatitude and setLongitude are independent, so a caller updating a position must call both
     * to avoid pairing a new latitude with an old longitude.
     */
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

    public void setProspectiveSamCom(Integer prospectiveSamCom) {
        this.prospectiveSamCom = prospectiveSamCom;
    }

    public void setProspectiveSamFood(Integer prospectiveSamFood) {
        this.prospectiveSamFood = prospectiveSamFood;
    }

    public void setProspectiveSamFresh(Integer prospectiveSamFresh) {
        this.prospectiveSamFresh = prospectiveSamFresh;
    }

    public void setProspectiveSamIn(Integer prospectiveSamIn) {
        this.prospectiveSamIn = prospectiveSamIn;
    }

    public void setProspectiveSamLive(Integer prospectiveSamLive) {
        this.prospectiveSamLive = prospectiveSamLive;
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

    /**
     * setTaskId can change the task on an existing instance; nothing ties it to the other fields
     * already set.
     */
    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
