package com.selrerel.abt.expenses.model;

import java.util.List;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Top-level advance request for a tour, carrying its expense lines and client entries as nested
 * lists.
 */
public class AdvanceTourTripExpenseModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;

    @Expose
    @JsonKeyName("tourId")
    public String tourId;

    @Expose
    @JsonKeyName("tourName")
    public String tourName;

    @Expose
    @JsonKeyName("requestedAdvance")
    public Double requestedAdvance;

    @Expose
    @JsonKeyName("startTimeValue")
    public String startTimeValue;

    @Expose
    @JsonKeyName("appVersion")
    public String appVersion;

    @Expose
    @JsonKeyName("endTimeValue")
    public String endTimeValue;

    @Expose
    @JsonKeyName("comments")
    public String comments;

    /**
     * The list is stored by reference, so later changes by the caller show up in this request.
     */
    @Expose
    @JsonKeyName("advanceDetails")
    public List<AdvanceTourTripDetailExpenseModel> advanceDetails;

    @Expose
    @JsonKeyName("advanceClients")
    public List<RembresementExpenseReportClientsModel> advanceClients;

    /**
     * No defensive copies or null checks; either list may be null and is sent as given.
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
