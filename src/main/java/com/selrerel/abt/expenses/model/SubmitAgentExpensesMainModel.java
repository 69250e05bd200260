/*
 * Holds an agent's expense report submission as a Gson-mapped object. It carries agent and tour
 * details, device location and app version, advance amount and id, optional client and asset data,
 * and lists of report details and clients. Every field is public and there are no accessors, so
 * callers and Gson both work on the fields directly. Three constructors cover the cases: an empty
 * one for filling fields one by one, one that also sets the client and asset fields, and one that
 * leaves them null, which the draft subclass calls.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentExpensesMainModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("agentName")
    @Expose
    public String agentName;

    @SerializedName("tourNumber")
    @Expose
    public String tourNumber;

    @SerializedName("visitPlace")
    @Expose
    public String visitPlace;

    @SerializedName("costCenter")
    @Expose
    public String costCenter;

    @SerializedName("designation")
    @Expose
    public String designation;

    /**
     * reportDateValue, startTimeValue and endTimeValue are plain strings; no format is parsed or
     * checked here.
     */
    @SerializedName("reportDateValue")
    @Expose
    public String reportDateValue;

    @SerializedName("latitude")
    @Expose
    public Double latitude;

    @SerializedName("longitude")
    @Expose
    public Double longitude;

    @SerializedName("appVersion")
    @Expose
    public String appVersion;

    @SerializedName("address")
    @Expose
    public String address;

    /**
     * advanceAmount and advanceExpenseId are stored apart; nothing here ties the amount to the id
     * or checks it against the expense lines.
     */
    @SerializedName("advanceAmount")
    @Expose
    public Double advanceAmount;

    @SerializedName("startTimeValue")
    @Expose
    public String startTimeValue;

    @SerializedName("endTimeValue")
    @Expose
    public String endTimeValue;

    @SerializedName("advanceExpenseId")
    @Expose
    public Integer advanceExpenseId;

    @SerializedName("dynamicReportId")
    @Expose
    public Integer dynamicReportId;

    /**
     * The client and asset fields are set only by the 24-argument constructor; the other two
     * constructors leave them null, and a default Gson then writes no key for them.
     */
    @SerializedName("clientId")
    @Expose
    public String clientId;

    @SerializedName("clientName")
    @Expose
    public String clientName;

    @SerializedName("assetId")
    @Expose
    public Integer assetId;

    @SerializedName("assetName")
    @Expose
    public String assetName;
    @SerializedName("assetCategoryId")
    @Expose
    public Integer assetCategoryId;
    @SerializedName("assetCategoryName")
    @Expose
    public String assetCategoryName;

    /**
     * These keys use the rembersement spelling, while SubmitAgentDraftExpensesMainModel adds
     * fields with the reimbursement spelling for the same lists.
     */
    @SerializedName("rembersementExpenseReportClients")
    @Expose
    public List<RembresementExpenseReportClientsModel> rembersementExpenseReportClients = null;
    @SerializedName("rembersementExpenseReportDetails")
    @Expose
    public List<RembresementExpenseReportDetailModel> rembersementExpenseReportDetails = null;

    /**
     * Leaves every field null; Gson can also use this no-argument constructor when reading JSON
     * into the class.
     */
    public SubmitAgentExpensesMainModel() {

    }

    public SubmitAgentExpensesMainModel(String agentId, String agentName, String tourNumber, String visitPlace, String costCenter, String designation, String reportDateValue, Double latitude, Double longitude, String appVersion, String address, Double advanceAmount, String startTimeValue, String endTimeValue, Integer advanceExpenseId, Integer dynamicReportId, String clientId, String clientName, Integer assetId, String assetName, Integer assetCategoryId, String assetCategoryName, List<RembresementExpenseReportDetailModel> rembersementExpenseReportDetails, List<RembresementExpenseReportClientsModel> rembersementExpenseReportClients) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.tourNumber = tourNumber;
        this.visitPlace = visitPlace;
        this.costCenter = costCenter;
        this.designation = designation;
        this.reportDateValue = reportDateValue;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.address = address;
        this.advanceAmount = advanceAmount;
        this.startTimeValue = startTimeValue;
        this.endTimeValue = endTimeValue;
        this.advanceExpenseId = advanceExpenseId;
        this.dynamicReportId = dynamicReportId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.assetId = assetId;
        this.assetName = assetName;
        this.assetCategoryId = assetCategoryId;
        this.assetCategoryName = assetCategoryName;

        // The lists are stored by reference, not copied, so later changes made by the caller show
        // up in the submission.
        this.rembersementExpenseReportDetails = rembersementExpenseReportDetails;
        this.rembersementExpenseReportClients = rembersementExpenseReportClients;
    }

    /**
     * Same as the constructor above minus the six client and asset arguments, which stay null;
     * SubmitAgentDraftExpensesMainModel calls this one.
     */
    public SubmitAgentExpensesMainModel(String agentId, String agentName, String tourNumber, String visitPlace, String costCenter, String designation, String reportDateValue, Double latitude, Double longitude, String appVersion, String address, Double advanceAmount, String startTimeValue, String endTimeValue, Integer advanceExpenseId, Integer dynamicReportId, List<RembresementExpenseReportDetailModel> rembersementExpenseReportDetails, List<RembresementExpenseReportClientsModel> rembersementExpenseReportClients) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.tourNumber = tourNumber;
        this.visitPlace = visitPlace;
        this.costCenter = costCenter;
        this.designation = designation;
        this.reportDateValue = reportDateValue;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.address = address;
        this.advanceAmount = advanceAmount;
        this.startTimeValue = startTimeValue;
        this.endTimeValue = endTimeValue;
        this.advanceExpenseId = advanceExpenseId;
        this.dynamicReportId = dynamicReportId;

        this.rembersementExpenseReportDetails = rembersementExpenseReportDetails;
        this.rembersementExpenseReportClients = rembersementExpenseReportClients;
    }
}
