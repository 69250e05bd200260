/*
 * Gson payload that reports one store's sales achievements for an agent in a given year, month and
 * week, with per-item details in a nested list of SalesAchievementDetailModel.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSalesTargetAchievementModel {

    /**
     * Null until set by the full constructor or by a caller.
     */
    @SerializedName("salesAchievementDetails")
    @Expose
    public List<SalesAchievementDetailModel> salesAchievementDetails = null;
    @SerializedName("storeId")
    @Expose
    public String storeId;
    @SerializedName("storeName")
    @Expose
    public String storeName;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("year")
    @Expose
    public Integer year;
    @SerializedName("month")
    @Expose
    public Integer month;
    @SerializedName("week")
    @Expose
    public Integer week;

    public SubmitSalesTargetAchievementModel() {
    }

    /**
     * Takes the period as year, month, week with the details list last; the list is stored by
     * reference, not copied.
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
