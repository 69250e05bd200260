/*
 * Extends the expense submission with draft-only data: an expenseId, start and end times as longs,
 * and selected cities. The constructor hands everything except expenseId to the superclass
 * constructor that takes no client or asset fields, then stores the two lists again in fields of
 * its own. Those fields have the same Java names as the superclass fields but different JSON keys,
 * spelled reimbursement instead of rembersement. They therefore hide the parent fields in Java,
 * and the JSON carries the same lists under both spellings.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentDraftExpensesMainModel extends SubmitAgentExpensesMainModel {
    @SerializedName("expenseId")
    @Expose
    public String expenseId;

    /**
     * These primitive longs are never set by the constructor, so they serialize as 0 until
     * assigned.
     */
    @SerializedName("endTime")
    @Expose
    public long endTime;

    @SerializedName("startTime")
    @Expose
    public long startTime;

    @SerializedName("reimbursementExpenseReportClients")
    @Expose
    public List<RembresementExpenseReportClientsModel> rembersementExpenseReportClients = null;
    @SerializedName("reimbursementExpenseReportDetails")
    @Expose
    public List<RembresementExpenseReportDetailModel> rembersementExpenseReportDetails = null;

    /**
     * Stays null until a caller assigns it, since the constructor takes no cities.
     */
    @SerializedName("selectedCities")
    @Expose
    public List<RembresementExpenseDraftSelectedCitiesModel> selectedCities = null;

    public SubmitAgentDraftExpensesMainModel(String expenseId, String agentId, String agentName, String tourNumber, String visitPlace, String costCenter, String designation, String reportDateValue, Double latitude, Double longitude, String appVersion, String address, Double advanceAmount, String startTimeValue, String endTimeValue, Integer advanceExpenseId, int dynamicReportId, List<RembresementExpenseReportDetailModel> rembersementExpenseReportDetails, List<RembresementExpenseReportClientsModel> rembersementExpenseReportClients) {
        // The int dynamicReportId is boxed to match the superclass's Integer parameter, and this
        // 18-argument super constructor leaves clientId, clientName and the asset fields null.
        super(agentId, agentName, tourNumber, visitPlace, costCenter, designation, reportDateValue, latitude, longitude, appVersion, address, advanceAmount, startTimeValue, endTimeValue, advanceExpenseId, dynamicReportId, rembersementExpenseReportDetails, rembersementExpenseReportClients);

        this.expenseId = expenseId;
        this.rembersementExpenseReportClients = rembersementExpenseReportClients;
        this.rembersementExpenseReportDetails = rembersementExpenseReportDetails;
    }
}
