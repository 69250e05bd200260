package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

/**
 * Service-tracker body; each ticket group pairs a logged date, a ticket number and a closed date,
 * and all of them are plain strings with no format enforced here.
 */
public class SubmitLiebherrServiceTrackerReportModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("storeId")
    public String storeId;
    @Expose
    @JsonKeyName("storeName")
    public String storeName;
    /**
     * The display-defective and pending-ticket groups are separate, and either one may stay null
     * when only the other applies.
     */
    @Expose
    @JsonKeyName("ticketLoggedDisplayDefectiveDate")
    public String ticketLoggedDisplayDefectiveDate;
    @Expose
    @JsonKeyName("ticketNoDisplayDefective")
    public String ticketNoDisplayDefective;
    @Expose
    @JsonKeyName("ticketClosedDisplayDefectiveDate")
    public String ticketClosedDisplayDefectiveDate;
    @Expose
    @JsonKeyName("ticketLoggedPendingTicketsDate")
    public String ticketLoggedPendingTicketsDate;
    @Expose
    @JsonKeyName("ticketNoPending")
    public String ticketNoPending;
    @Expose
    @JsonKeyName("ticketClosedPendingTicketsDate")
    public String ticketClosedPendingTicketsDate;
    @Expose
    @JsonKeyName("reportDate")
    public String reportDate;

    public SubmitLiebherrServiceTrackerReportModel() {
    }

    /**
     * Parameter order matches field order; since all ten are Strings, a swapped argument cannot be
     * caught by the compiler.
     */
    public SubmitLiebherrServiceTrackerReportModel(String agentId, String storeId, String storeName,
                                                   String ticketLoggedDisplayDefectiveDate, String ticketNoDisplayDefective,
                                                   String ticketClosedDisplayDefectiveDate, String ticketLoggedPendingTicketsDate,
                                                   String ticketNoPending, String ticketClosedPendingTicketsDate, String reportDate) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.ticketLoggedDisplayDefectiveDate = ticketLoggedDisplayDefectiveDate;
        this.ticketNoDisplayDefective = ticketNoDisplayDefective;
        this.ticketClosedDisplayDefectiveDate = ticketClosedDisplayDefectiveDate;
        this.ticketLoggedPendingTicketsDate = ticketLoggedPendingTicketsDate;
        this.ticketNoPending = ticketNoPending;
        this.ticketClosedPendingTicketsDate = ticketClosedPendingTicketsDate;
        this.reportDate = reportDate;
    }
}
