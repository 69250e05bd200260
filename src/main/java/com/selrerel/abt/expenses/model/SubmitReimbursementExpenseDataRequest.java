/*
 * Carries one reimbursement expense line as a Gson-mapped object, with each field written to and
 * read from JSON under the key in its @SerializedName. A field can be renamed in Java, but
 * changing a key string changes the JSON that is sent and read. Callers fill the object through
 * the setters, or through the one public field, and hand it to Gson. Nothing here validates,
 * converts or links values, so amounts, dates, codes and locations go out exactly as set. Every
 * field is a reference type and starts null, and Gson leaves out null fields unless its instance
 * enables serializeNulls.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitReimbursementExpenseDataRequest {
    @Expose
    @SerializedName("agentId")
    private String agentId;
    /**
     * Amounts are boxed Double rather than double, so "not given" stays null and is dropped from
     * output instead of being sent as 0.0; unboxing one into a primitive without a null check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("approvedAdvanceAmount")
    private Double approvedAdvanceAmount;
    @Expose
    @SerializedName("approvedAmount")
    private Double approvedAmount;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientName")
    private String clientName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("exceptionalApproval")
    private Integer exceptionalApproval;
    @Expose
    @SerializedName("expAmount")
    private Double expAmount;
    /**
     * expCheckOutDate and expCheckOutDateValue are separate keys, and setting one never fills the
     * other; both are plain strings whose format is whatever the caller puts in.
     */
    @Expose
    @SerializedName("expCheckOutDate")
    private String expCheckOutDate;
    /**
     * Public with no getter or setter, so it is read and written directly as a field; Gson maps it
     * the same way as the private fields because it works on fields, not accessors.
     */
    @Expose
    @SerializedName("expCheckOutDateValue")
    public String expCheckOutDateValue;
    @Expose
    @SerializedName("expDateValue")
    private String expDateValue;
    /**
     * Integer code carried as received; the class holds no list of allowed values.
     */
    @Expose
    @SerializedName("expType")
    private Integer expType;
    @Expose
    @SerializedName("expenseId")
    private Integer expenseId;
    @Expose
    @SerializedName("fromLocation")
    private String fromLocation;
    @Expose
    @SerializedName("hqId")
    private Integer hqId;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("isApproved")
    private Integer isApproved;
    @Expose
    @SerializedName("modeType")
    private String modeType;
    /**
     * noOfKilometres is a whole-number Integer while travelDistance is a Double; the class keeps
     * no relation between them, so each must be set on its own.
     */
    @Expose
    @SerializedName("noOfKilometres")
    private Integer noOfKilometres;
    @Expose
    @SerializedName("placeOfWork")
    private String placeOfWork;
    @Expose
    @SerializedName("provideBy")
    private Integer provideBy;
    @Expose
    @SerializedName("regionId")
    private Integer regionId;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("taskCity")
    private String taskCity;
    @Expose
    @SerializedName("taskId")
    private Integer taskId;
    @Expose
    @SerializedName("toLocation")
    private String toLocation;
    @Expose
    @SerializedName("travelDistance")
    private Double travelDistance;
    /**
     * Starts null, not empty, and stays null when the JSON lacks the key, so readers must
     * null-check before iterating.
     */
    @Expose
    @SerializedName("rembersementExpenseReportBills")
    private List<RembersementExpenseBillImagesModel> rembersementExpenseReportBills = null;

    /**
     * Each getter returns its field as is, including null for anything never set or parsed.
     */
    public String getAgentId() {
        return agentId;
    }

    public Double getApprovedAdvanceAmount() {
        return approvedAdvanceAmount;
    }

    public Double getApprovedAmount() {
        return approvedAmount;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDescription() {
        return description;
    }

    public Integer getExceptionalApproval() {
        return exceptionalApproval;
    }

    public Double getExpAmount() {
        return expAmount;
    }

    public String getExpCheckOutDate() {
        return expCheckOutDate;
    }

    public String getExpDateValue() {
        return expDateValue;
    }

    public Integer getExpType() {
        return expType;
    }

    public Integer getExpenseId() {
        return expenseId;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public Integer getHqId() {
        return hqId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsApproved() {
        return isApproved;
    }

    public String getModeType() {
        return modeType;
    }

    public Integer getNoOfKilometres() {
        return noOfKilometres;
    }

    public String getPlaceOfWork() {
        return placeOfWork;
    }

    public Integer getProvideBy() {
        return provideBy;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes what this
     * request will serialize.
     */
    public List<RembersementExpenseBillImagesModel> getRembersementExpenseReportBills() {
        return rembersementExpenseReportBills;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTaskCity() {
        return taskCity;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getToLocation() {
        return toLocation;
    }

    public Double getTravelDistance() {
        return travelDistance;
    }

    /**
     * Setters store the argument without checks; passing null clears the value, so it drops out of
     * the JSON under default Gson settings.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setApprovedAdvanceAmount(Double approvedAdvanceAmount) {
        this.approvedAdvanceAmount = approvedAdvanceAmount;
    }

    public void setApprovedAmount(Double approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExceptionalApproval(Integer exceptionalApproval) {
        this.exceptionalApproval = exceptionalApproval;
    }

    public void setExpAmount(Double expAmount) {
        this.expAmount = expAmount;
    }

    public void setExpCheckOutDate(String expCheckOutDate) {
        this.expCheckOutDate = expCheckOutDate;
    }

    public void setExpDateValue(String expDateValue) {
        this.expDateValue = expDateValue;
    }

    public void setExpType(Integer expType) {
        this.expType = expType;
    }

    public void setExpenseId(Integer expenseId) {
        this.expenseId = expenseId;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setHqId(Integer hqId) {
        this.hqId = hqId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsApproved(Integer isApproved) {
        this.isApproved = isApproved;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public void setNoOfKilometres(Integer noOfKilometres) {
        this.noOfKilometres = noOfKilometres;
    }

    public void setPlaceOfWork(String placeOfWork) {
        this.placeOfWork = placeOfWork;
    }

    public void setProvideBy(Integer provideBy) {
        this.provideBy = provideBy;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this request.
     */
    public void setRembersementExpenseReportBills(List<RembersementExpenseBillImagesModel> rembersementExpenseReportBills) {
        this.rembersementExpenseReportBills = rembersementExpenseReportBills;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskCity(String taskCity) {
        this.taskCity = taskCity;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public void setTravelDistance(Double travelDistance) {
        this.travelDistance = travelDistance;
    }
}
