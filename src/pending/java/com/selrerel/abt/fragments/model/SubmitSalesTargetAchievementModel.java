package com.selrerel.abt.fragments.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Achievement report for one store over the period given by year, month and week.
 */
public class SubmitSalesTargetAchievementModel {

    @JsonKeyName("salesAchievementDetails")
    @Expose
    public List<SalesAchievementDetailModel> salesAchievementDetails = null;
    @JsonKeyName("storeId")
    @Expose
    public String storeId;
    @JsonKeyName("storeName")
    @Expose
    public String storeName;
    @JsonKeyName("agentId")
    @Expose
    public String agentId;
    @JsonKeyName("year")
    @Expose
    public Integer year;
    @JsonKeyName("month")
    @Expose
    public Integer month;
    @JsonKeyName("week")
    @Expose
    public Integer week;

    public SubmitSalesTargetAchievementModel() {
    }

    /**
     * The details list is kept by reference. Passing null leaves the key null.
     */
    public SubmitSalesTargetAchievementModel(String storeId, String storeName, String agentId, Integer year, Integer month, Integer week, List<SalesAchievementDetailModel> salesAchievementDetails) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.agentId = agentId;
        this.year = year;
        this.month = month;
        this.week = week;
        this.salesAchievementDetails = salesAchievementDetails;
    }
}
