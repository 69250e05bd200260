/*
 * Gson request body naming an agent, a store and a period given by week, month and year.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitStoreSalesTargetsModel {
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("storeId")
    @Expose
    public String storeId;
    @SerializedName("week")
    @Expose
    public Integer week;
    @SerializedName("month")
    @Expose
    public Integer month;
    @SerializedName("year")
    @Expose
    public Integer year;

    public SubmitStoreSalesTargetsModel() {

    }

    /**
     * Parameters run week, month, year, the reverse of SubmitSalesTargetAchievementModel's
     * constructor; since all three are Integer, a swapped order still compiles.
     */
    public SubmitStoreSalesTargetsModel(String agentId, String storeId, Integer week, Integer month, Integer year) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.week = week;
        this.month = month;
        this.year = year;
    }
}
