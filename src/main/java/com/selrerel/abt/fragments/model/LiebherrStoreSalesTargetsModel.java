/*
 * Holds a target row for one agent at one store: an overall target and achievement, five weekly
 * target and achievement pairs, month and year, and two Long timestamps. No method ties the weekly
 * figures to the totals, so any summing or checking is left to the caller.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrStoreSalesTargetsModel {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("storeId")
    public String storeId;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    @Expose
    @SerializedName("target")
    public Integer target;
    @Expose
    @SerializedName("achievement")
    public Integer achievement;
    /**
     * Weekly pairs run from week1 to week5; a week with no data leaves both fields null, so
     * unboxing one without a check throws, for example when a null week5Target is assigned to an
     * int.
     */
    @Expose
    @SerializedName("week1Target")
    public Integer week1Target;
    @Expose
    @SerializedName("week1Achievement")
    public Integer week1Achievement;
    @Expose
    @SerializedName("week2Target")
    public Integer week2Target;
    @Expose
    @SerializedName("week2Achievement")
    public Integer week2Achievement;
    @Expose
    @SerializedName("week3Target")
    public Integer week3Target;
    @Expose
    @SerializedName("week3Achievement")
    public Integer week3Achievement;
    @Expose
    @SerializedName("week4Target")
    public Integer week4Target;
    @Expose
    @SerializedName("week4Achievement")
    public Integer week4Achievement;
    @Expose
    @SerializedName("week5Target")
    public Integer week5Target;
    @Expose
    @SerializedName("week5Achievement")
    public Integer week5Achievement;
    /**
     * month and year are separate Integers, and nothing here limits their ranges.
     */
    @Expose
    @SerializedName("month")
    public Integer month;
    @Expose
    @SerializedName("year")
    public Integer year;
    @Expose
    @SerializedName("updatedTime")
    public Long updatedTime;
    @Expose
    @SerializedName("addTime")
    public Long addTime;
}
