package com.selrerel.abt.expenses.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for submitting a reimbursement expense. Every field is a boxed type or a String, so
 * any value left unset stays null rather than defaulting to zero or false.
 */
public class SubmitReimbursementExpenseDataRequest {
    @Expose
    @JsonKeyName("agentId")
    private String agentId;
    @Expose
    @JsonKeyName("approvedAdvanceAmount")
    private Double approvedAdvanceAmount;
    @Expose
    @JsonKeyName("approvedAmount")
    private Double approvedAmount;
    @Expose
    @JsonKeyName("clientId")
    private String clientId;
    @Expose
    @JsonKeyName("clientName")
    private String clientName;
    @Expose
    @JsonKeyName("description")
    private String description;
    @Expose
    @JsonKeyName("exceptionalApproval")
    private Integer exceptionalApproval;
    @Expose
    @JsonKeyName("expAmount")
    private Double expAmount;
    @Expose
    @JsonKeyName("expCheckOutDate")
    private String expCheckOutDate;
    /**
     * This field is public while its siblings are private, and unlike them it has no getter or
     * setter. Callers read and write it directly.
     */
    @Expose
    @JsonKeyName("expCheckOutDateValue")
    public String expCheckOutDateValue;
    /**
     * Only expDateValue and expCheckOutDate have accessors. expCheckOutDateValue is reached
     * through the public field.
     */
    @Expose
    @JsonKeyName("expDateValue")
    private String expDateValue;
    @Expose
    @JsonKeyName("expType")
    private Integer expType;
    @Expose
    @JsonKeyName("expenseId")
    private Integer expenseId;
    @Expose
    @JsonKeyName("fromLocation")
    private String fromLocation;
    @Expose
    @JsonKeyName("hqId")
    private Integer hqId;
    @Expose
    @JsonKeyName("id")
    private Integer id;
    @Expose
    @JsonKeyName("isApproved")
    private Integer isApproved;
    @Expose
    @JsonKeyName("modeType")
    private String modeType;
    @Expose
    @JsonKeyName("noOfKilometres")
    private Integer noOfKilometres;
    @Expose
    @JsonKeyName("placeOfWork")
    private String placeOfWork;
    @Expose
    @JsonKeyName("provideBy")
    private Integer provideBy;
    @Expose
    @JsonKeyName("regionId")
    private Integer regionId;
    @Expose
    @JsonKeyName("remarks")
    private String remarks;
    @Expose
    @JsonKeyName("status")
    private Integer status;
    @Expose
    @JsonKeyName("taskCity")
    private String taskCity;
    @Expose
    @JsonKeyName("taskId")
    private Integer taskId;
    @Expose
    @JsonKeyName("toLocation")
    private String toLocation;
    @Expose
    @JsonKeyName("travelDistance")
    private Double travelDistance;
    /**
     * The JSON key keeps the spelling "rembersement". Renaming the key changes the wire name, so
     * the key must match what the other side expects.
     */
    @Expose
    @JsonKeyName("rembersementExpenseReportBills")
    private List<RembersementExpenseBillImagesModel> rembersementExpenseReportBills = null;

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
     * Returns the stored list reference itself, so changes made through it alter this request.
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
     * Stores the caller's list as given. Later changes the caller makes to that list show up here.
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
