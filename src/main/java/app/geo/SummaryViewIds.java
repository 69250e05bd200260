/*
 * Constant view ids under short field names, each an alias for an R.id value, for the code that
 * fills the summary rows.
 */
package app.geo;

import in.newtel.abt.onthego.R;

/**
 * The ids of the views of one day's sales summary (layout users_sales_summary_date_wise_item), where the timeline
 * screen shows the day it was opened for.
 */
public final class SummaryViewIds {
    public static final int reportDate = R.id.tvReportDate;
    public static final int plannedBeat = R.id.tvPlannedBeat;
    public static final int visitedBeats = R.id.tvVisitedBeat;
    public static final int callPlan = R.id.tvCallPlan;
    public static final int callMade = R.id.tvCallMade;
    /**
     * orderQty and orderAmt alias tvQuantity and tvOrderAmount, whose names differ from the field
     * names.
     */
    public static final int orderQty = R.id.tvQuantity;
    public static final int orderAmt = R.id.tvOrderAmount;
    public static final int callProductive = R.id.tvCallProductive;
    public static final int productivePer = R.id.tvProductivePer;
    public static final int workingHrs = R.id.tvWorkingHours;
    public static final int atdStatus = R.id.tvAtdStatus;

    /**
     * The private constructor keeps this holder from being instantiated; its fields are only read
     * statically.
     */
    private SummaryViewIds() {
    }
}
