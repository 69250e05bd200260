/*
 * Holds one line item of a tour advance request: the expense type and amount, description, date
 * strings, from/to places, travel mode, kilometres, check-out date, who provides it, and
 * head-office and region ids. Gson reads and writes the annotated fields under the listed JSON
 * keys. A caller either fills the fields through the eleven-argument constructor, or starts from
 * the empty constructor and uses the setters. These items are collected into the advanceDetails
 * list of AdvanceTourTripExpenseModel.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceTourTripDetailExpenseModel {

    /**
     * Every field is public and also has a getter and setter. Code may read or write either way,
     * and both reach the same value.
     */
    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("expType")
    public Integer expType;

    /**
     * The amount is a boxed Double, so it is null when the JSON omits it. Unboxing a null here
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("expAmount")
    public Double expAmount;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("expDateValue")
    public String expDateValue;

    @Expose
    @SerializedName("fromLocation")
    public String fromLocation;

    @Expose
    @SerializedName("toLocation")
    public String toLocation;

    @Expose
    @SerializedName("modeType")
    public String modeType;

    /**
     * This is a boxed Integer, so it can be null. Arithmetic on a missing distance must check for
     * null first.
     */
    @Expose
    @SerializedName("noOfKilometres")
    public Integer noOfKilometres;

    @Expose
    @SerializedName("expCheckOutDateValue")
    public String expCheckOutDateValue;

    @Expose
    @SerializedName("provideBy")
    public Integer provideBy;

    /**
     * The eleven-argument constructor does not set hqId or regionId. They stay null unless setHqId
     * or setRegionId is called, and Gson by default leaves null fields out of its output.
     */
    @Expose
    @SerializedName("hqId")
    public Integer hqId;

    @Expose
    @SerializedName("regionId")
    public Integer regionId;

    /**
     * Copies each argument into its field as given, with no validation. Null arguments stay null.
     */
    public AdvanceTourTripDetailExpenseModel(String agentId, Integer expType, Double expAmount, String description,
                                             String expDateValue, String fromLocation, String toLocation, String modeType,
                                             Integer noOfKilometres, String expCheckOutDateValue, Integer provideBy) {
        this.agentId = agentId;
        this.expType = expType;
        this.expAmount = expAmount;
        this.description = description;
        this.expDateValue = expDateValue;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
        this.modeType = modeType;
        this.noOfKilometres = noOfKilometres;
        this.expCheckOutDateValue = expCheckOutDateValue;
        this.provideBy = provideBy;
    }
    /**
     * Leaves every field null. Use it for field-by-field filling through the setters.
     */
    public AdvanceTourTripDetailExpenseModel() {

    }

    public Integer getHqId() {
        return hqId;
    }

    public void setHqId(Integer hqId) {
        this.hqId = hqId;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public Integer getExpType() {
        return expType;
    }

    public void setExpType(Integer expType) {
        this.expType = expType;
    }

    public Double getExpAmount() {
        return expAmount;
    }

    public void setExpAmount(Double expAmount) {
        this.expAmount = expAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpDateValue() {
        return expDateValue;
    }

    public void setExpDateValue(String expDateValue) {
        this.expDateValue = expDateValue;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public Integer getNoOfKilometres() {
        return noOfKilometres;
    }

    public void setNoOfKilometres(Integer noOfKilometres) {
        this.noOfKilometres = noOfKilometres;
    }

    public String getExpCheckOutDateValue() {
        return expCheckOutDateValue;
    }

    public void setExpCheckOutDateValue(String expCheckOutDateValue) {
        this.expCheckOutDateValue = expCheckOutDateValue;
    }

    public Integer getProvideBy() {
        return provideBy;
    }

    public void setProvideBy(Integer provideBy) {
        this.provideBy = provideBy;
    }
}
