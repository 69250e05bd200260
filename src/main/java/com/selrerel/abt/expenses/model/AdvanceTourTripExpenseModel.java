/*
 * Holds a whole tour advance request: agent and tour ids, tour name, requested amount, start and
 * end time strings, app version, comments, and two lists. One list holds
 * AdvanceTourTripDetailExpenseModel line items and the other holds client entries. Gson maps the
 * annotated fields to the listed JSON keys.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceTourTripExpenseModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("tourId")
    public String tourId;

    @Expose
    @SerializedName("tourName")
    public String tourName;

    @Expose
    @SerializedName("requestedAdvance")
    public Double requestedAdvance;

    @Expose
    @SerializedName("startTimeValue")
    public String startTimeValue;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("endTimeValue")
    public String endTimeValue;

    @Expose
    @SerializedName("comments")
    public String comments;

    /**
     * Holds the list object passed in rather than a copy. Changes made to that list after
     * construction show up in this request.
     */
    @Expose
    @SerializedName("advanceDetails")
    public List<AdvanceTourTripDetailExpenseModel> advanceDetails;

    @Expose
    @SerializedName("advanceClients")
    public List<RembresementExpenseReportClientsModel> advanceClients;

    /**
     * Assigns all ten fields directly, with no checks. Null lists stay null rather than becoming
     * empty.
     */
    public AdvanceTourTripExpenseModel(String agentId, String tourId, String tourName, Double requestedAdvance,
                                       String startTimeValue, String appVersion, String endTimeValue, String comments,
                                       List<AdvanceTourTripDetailExpenseModel> advanceDetails, List<RembresementExpenseReportClientsModel> advanceClients) {
        this.agentId = agentId;
        this.tourId = tourId;
        this.tourName = tourName;
        this.requestedAdvance = requestedAdvance;
        this.startTimeValue = startTimeValue;
        this.appVersion = appVersion;
        this.endTimeValue = endTimeValue;
        this.comments = comments;
        this.advanceDetails = advanceDetails;
        this.advanceClients = advanceClients;
    }
    public AdvanceTourTripExpenseModel() {

    }
}
