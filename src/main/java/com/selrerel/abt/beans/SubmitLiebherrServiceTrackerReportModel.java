/*
 * Carries one service tracker entry for a store. It records two tickets, a display-defective
 * ticket and a pending ticket, and each one has a logged date, a ticket number and a closed date.
 * The object is built through the all-fields constructor or assigned field by field, and Gson
 * serializes each field under its @SerializedName key. Every value, dates included, is a String
 * passed through unchanged.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitLiebherrServiceTrackerReportModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("storeId")
    public String storeId;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    /**
     * The three DisplayDefective fields and the three PendingTickets fields form parallel groups
     * of logged date, number and closed date. A ticket that is still open would leave its closed
     * date null, which a default Gson omits.
     */
    @Expose
    @SerializedName("ticketLoggedDisplayDefectiveDate")
    public String ticketLoggedDisplayDefectiveDate;
    @Expose
    @SerializedName("ticketNoDisplayDefective")
    public String ticketNoDisplayDefective;
    @Expose
    @SerializedName("ticketClosedDisplayDefectiveDate")
    public String ticketClosedDisplayDefectiveDate;
    @Expose
    @SerializedName("ticketLoggedPendingTicketsDate")
    public String ticketLoggedPendingTicketsDate;
    @Expose
    @SerializedName("ticketNoPending")
    public String ticketNoPending;
    @Expose
    @SerializedName("ticketClosedPendingTicketsDate")
    public String ticketClosedPendingTicketsDate;
    @Expose
    @SerializedName("reportDate")
    public String reportDate;

    public SubmitLiebherrServiceTrackerReportModel() {
    }

    /**
     * Parameter order runs by ticket group: first logged, number and closed for the
     * display-defective ticket, then the same three for the pending ticket, then reportDate. Since
     * all parameters are Strings, a swapped pair compiles without error.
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
