/*
 * Gson fills the five private count fields from the dashboard reply; there are no setters, so the
 * object is read-only after parsing.
 */
package com.selrerel.abt.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counts shown on the dashboard tiles; each is null when the key is absent.
 */
public class MetricCountData {

    @Expose
    @SerializedName("missPunchCount")
    private Integer missPunchCount;

    @Expose
    @SerializedName("todayNewLeads")
    private Integer todayNewLeads;

    @Expose
    @SerializedName("todayFollowups")
    private Integer todayFollowups;

    @Expose
    @SerializedName("missedVisitCount")
    private Integer missedVisitCount;

    @Expose
    @SerializedName("pendingVisitCount")
    private Integer pendingVisitCount;

    /**
     * Each getter returns a boxed Integer; auto-unboxing a missing count into an int throws
     * NullPointerException, so callers check for null first.
     */
    public Integer getMissPunchCount() {
        return missPunchCount;
    }

    public Integer getTodayNewLeads() {
        return todayNewLeads;
    }

    public Integer getTodayFollowups() {
        return todayFollowups;
    }

    public Integer getMissedVisitCount() {
        return missedVisitCount;
    }

    public Integer getPendingVisitCount() {
        return pendingVisitCount;
    }
}
