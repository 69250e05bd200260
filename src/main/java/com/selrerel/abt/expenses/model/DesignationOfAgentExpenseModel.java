/*
 * Holds the expense settings returned for an agent's designation. These include the advance
 * amount, categories, cost centres, cities, travel and miscellaneous types, head-office types and
 * the head-office switch with its per-expense settings, approved and drafted advances, clients,
 * and complaint numbers. Gson fills the fields from the listed JSON keys. Some are private with
 * accessors, while others are public and have only getters.
 */
package com.selrerel.abt.expenses.model;

import com.selrerel.abt.beans.CityModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DesignationOfAgentExpenseModel {

    /**
     * The JSON key is "tourNumber", while the Java field and its accessors say tokenNumber.
     * Renaming the field does not change the wire key; only the annotation value does.
     */
    @Expose
    @SerializedName("tourNumber")
    private String tokenNumber;

    @Expose
    @SerializedName("designation")
    private String designation;

    @Expose
    @SerializedName("advanceAmount")
    private Double advanceAmount;

    /**
     * The list fields start as null and remain null when the key is missing. Code that iterates
     * them must check for null or an empty list.
     */
    @Expose
    @SerializedName("categories")
    private List<String> categories = null;

    @Expose
    @SerializedName("costCenters")
    private List<String> costCenters = null;

    @Expose
    @SerializedName("cities")
    private List<CityModel> cities = null;

    @Expose
    @SerializedName("travelTypes")
    private List<String> travelTypes = null;

    @Expose
    @SerializedName("miscellaneousType")
    private List<String> miscellaneousType = null;

    /**
     * hqTypes, approvedAdvances, clientsList, hqEnable, expenseHqSettings and complaintNumbers are
     * public but have no setters, so outside code writes them directly.
     */
    @Expose
    @SerializedName("hqTypes")
    public List<HqTypeExpenseModel> hqTypes = null;

    @Expose
    @SerializedName("approvedAdvances")
    public List<ApprovedAdvanceModel> approvedAdvances = null;

    @Expose
    @SerializedName("clientsList")
    public List<ExpensePreInfoClientsModel> clientsList = null;

    @Expose
    @SerializedName("draftedExpenses")
    public List<ApprovedAdvanceModel> draftedExpenses = null;

    @Expose
    @SerializedName("hqEnable")
    public Integer hqEnable;

    /**
     * This is null when the reply has no expenseHqSettings object. Callers reading its status
     * values must check it first.
     */
    @Expose
    @SerializedName("expenseHqSettings")
    public ExpenseHqSettingsModel expenseHqSettings;

    @Expose
    @SerializedName("complaintNumbers")
    public List<ComplaintNumbersExpenseModel> complaintNumbers = null;


    /**
     * These getters hand back the stored objects themselves. Modifying a returned list changes
     * this model.
     */
    public Double getAdvanceAmount() {
        return advanceAmount;
    }

    public List<ApprovedAdvanceModel> getApprovedAdvances() {
        return approvedAdvances;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<CityModel> getCities() {
        return cities;
    }

    public List<ExpensePreInfoClientsModel> getClientsList() {
        return clientsList;
    }

    public List<String> getCostCenters() {
        return costCenters;
    }

    public String getDesignation() {
        return designation;
    }

    public List<ApprovedAdvanceModel> getDraftedExpenses() {
        return draftedExpenses;
    }

    public ExpenseHqSettingsModel getExpenseHqSettings() {
        return expenseHqSettings;
    }

    public Integer getHqEnable() {
        return hqEnable;
    }

    public List<HqTypeExpenseModel> getHqTypes() {
        return hqTypes;
    }

    public List<String> getMiscellaneousType() {
        return miscellaneousType;
    }

    public String getTokenNumber() {
        return tokenNumber;
    }

    public List<String> getTravelTypes() {
        return travelTypes;
    }

    public void setTravelTypes(List<String> travelTypes) {
        this.travelTypes = travelTypes;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCities(List<CityModel> cities) {
        this.cities = cities;
    }

    public void setCostCenters(List<String> costCenters) {
        this.costCenters = costCenters;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDraftedExpenses(List<ApprovedAdvanceModel> draftedExpenses) {
        this.draftedExpenses = draftedExpenses;
    }

    public void setMiscellaneousType(List<String> miscellaneousType) {
        this.miscellaneousType = miscellaneousType;
    }

    public void setTokenNumber(String tokenNumber) {
        this.tokenNumber = tokenNumber;
    }

    // The designation's rate, which scales the travel rule's per-km value.
    @Expose
    @SerializedName("amount")
    private Double amount;

    public Double getAmount() {
        return amount;
    }
}
