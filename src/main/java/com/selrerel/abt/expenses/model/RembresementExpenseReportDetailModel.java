/*
 * Holds one line of a reimbursement expense report as a Gson-mapped object. Each annotated field
 * is read from and written to the JSON key named in its @SerializedName, and @Expose marks it for
 * a Gson that handles only exposed fields. Gson reaches private and public fields alike through
 * reflection, so the getters and setters serve Java callers only. Bill images sit under two JSON
 * keys, and the regular getter and setter keep the two tied: the setter writes one list to both,
 * and the getter falls back to the draft list.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RembresementExpenseReportDetailModel {
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("taskId")
    @Expose
    private Integer taskId;
    @SerializedName("taskCity")
    @Expose
    private String taskCity;
    @SerializedName("travelplan")
    @Expose
    private String travelplan;
    @SerializedName("travelplanner")
    @Expose
    private String travelplanner;
    /**
     * Boxed types such as Double and Integer stay null when the JSON lacks the key, and a default
     * Gson writes no key for a null field, so callers null-check before unboxing.
     */
    @SerializedName("travelDistance")
    @Expose
    private Double travelDistance;

    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("expDateValue")
    @Expose
    public String expDateValue;
    @SerializedName("expDate")
    @Expose
    public String expDate;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("expCheckOutDate")
    @Expose
    public String expCheckOutDate;
    @SerializedName("expCheckOutDateValue")
    @Expose
    public String expCheckOutDateValue;
    @SerializedName("expType")
    @Expose
    public Integer expType;
    @SerializedName("modeType")
    @Expose
    public String modeType;
    @SerializedName("fromLocation")
    @Expose
    public String fromLocation;
    @SerializedName("toLocation")
    @Expose
    public String toLocation;
    @SerializedName("complaintNumber")
    @Expose
    public String complaintNumber;
    /**
     * startKms, endKms and noOfKilometres are stored independently; nothing in this class derives
     * the distance from the two readings, so any agreement between them comes from the code that
     * fills them.
     */
    @SerializedName("startKms")
    @Expose
    public Integer startKms;
    @SerializedName("endKms")
    @Expose
    public Integer endKms;
    @SerializedName("expAmount")
    @Expose
    public Double expAmount;
    @SerializedName("noOfKilometres")
    @Expose
    public Integer noOfKilometres;
    @SerializedName("hqId")
    @Expose
    public Integer hqId;
    @SerializedName("regionId")
    @Expose
    public Integer regionId;
    /**
     * Bound to the key spelled rembersementExpenseReportBills; the next field holds the same
     * element type under reimbursementExpenseReportBills, so a payload using either spelling fills
     * one of the two lists.
     */
    @SerializedName("rembersementExpenseReportBills")
    @Expose
    public List<RembersementExpenseBillImagesModel> rembersementExpenseReportBills = null;
    @SerializedName("reimbursementExpenseReportBills")
    @Expose
    public List<RembersementExpenseBillImagesModel> draftreimbursementExpenseReportBills = null;

    private boolean isEdited = false;

    public String getAgentId() {
        return agentId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getComplaintNumber() {
        return complaintNumber;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the draft field as stored, without the fallback that
     * getRembersementExpenseReportBills applies.
     */
    public List<RembersementExpenseBillImagesModel> getDraftreimbursementExpenseReportBills() {
        return draftreimbursementExpenseReportBills;
    }

    public Double getExpAmount() {
        return expAmount;
    }

    public String getExpCheckOutDate() {
        return expCheckOutDate;
    }

    public String getExpCheckOutDateValue() {
        return expCheckOutDateValue;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getExpDateValue() {
        return expDateValue;
    }

    public Integer getExpType() {
        return expType;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public Integer getHqId() {
        return hqId;
    }

    public String getModeType() {
        return modeType;
    }

    public Integer getNoOfKilometres() {
        return noOfKilometres;
    }

    public Integer getRegionId() {
        return regionId;
    }

    // Falls back to the draft bills when no bills are set under the regular key
    public List<RembersementExpenseBillImagesModel> getRembersementExpenseReportBills() {
        // An empty regular list counts as unset: with a regular list of size 0 and a draft list of
        // two bills, the two draft bills come back, and if both are null the result is null. The
        // list itself is returned, so changes made through it change this object.
        if (rembersementExpenseReportBills != null && rembersementExpenseReportBills.size() > 0) {
            return rembersementExpenseReportBills;
        } else {
            return draftreimbursementExpenseReportBills;
        }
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

    public String getTravelplan() {
        return travelplan;
    }

    public String getTravelplanner() {
        return travelplanner;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setComplaintNumber(String complaintNumber) {
        this.complaintNumber = complaintNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets only the draft field; if the regular list is non-empty,
     * getRembersementExpenseReportBills keeps returning it and ignores this value.
     */
    public void setDraftreimbursementExpenseReportBills(List<RembersementExpenseBillImagesModel> draftreimbursementExpenseReportBills) {
        this.draftreimbursementExpenseReportBills = draftreimbursementExpenseReportBills;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public void setExpAmount(Double expAmount) {
        this.expAmount = expAmount;
    }

    public void setExpCheckOutDate(String expCheckOutDate) {
        this.expCheckOutDate = expCheckOutDate;
    }

    public void setExpCheckOutDateValue(String expCheckOutDateValue) {
        this.expCheckOutDateValue = expCheckOutDateValue;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setExpDateValue(String expDateValue) {
        this.expDateValue = expDateValue;
    }

    public void setExpType(Integer expType) {
        this.expType = expType;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setHqId(Integer hqId) {
        this.hqId = hqId;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public void setNoOfKilometres(Integer noOfKilometres) {
        this.noOfKilometres = noOfKilometres;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setRembersementExpenseReportBills(List<RembersementExpenseBillImagesModel> rembersementExpenseReportBills) {
        // Both fields get the same list reference, so serialization writes the bills under both
        // keys and later edits to the list show in both; passing null clears both.
        this.rembersementExpenseReportBills = rembersementExpenseReportBills;
        this.draftreimbursementExpenseReportBills = rembersementExpenseReportBills;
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

    public void setTravelplan(String travelplan) {
        this.travelplan = travelplan;
    }

    public void setTravelplanner(String travelplanner) {
        this.travelplanner = travelplanner;
    }
}
