package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Query for a store's sales targets. The period fields are boxed, so any of them may be left null.
 */
public class SubmitStoreSalesTargetsModel {
    @JsonKeyName("agentId")
    @Expose
    public String agentId;
    @JsonKeyName("storeId")
    @Expose
    public String storeId;
    @JsonKeyName("week")
    @Expose
    public Integer week;
    @JsonKeyName("month")
    @Expose
    public Integer month;
    @JsonKeyName("year")
    @Expose
    public Integer year;

    public SubmitStoreSalesTargetsModel() {

    }

    /**
     * The parameter order is week, month, year, the reverse of the sales achievement model's
     * order, so check the order at each call.
     */
    public SubmitStoreSalesTargetsModel(String agentId, String storeId, Integer week, Integer month, Integer year) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.week = week;
        this.month = month;
        this.year = year;
    }
}
