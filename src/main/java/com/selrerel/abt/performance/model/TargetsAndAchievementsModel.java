/*
 * Flat record of one agent's monthly targets and achievements, read from
 * TargetsAndAchievementsBaseResponse's data list, with public fields that Gson fills by key and no
 * methods.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetsAndAchievementsModel {

    /**
     * Gson matches by JSON key, not by position, so the mixed order of target, achieved and
     * per-day fields can be regrouped without changing parsing.
     */
    @SerializedName("valueReqAvgPerDay")
    @Expose
    public Double valueReqAvgPerDay;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("agentName")
    @Expose
    public String agentName;
    /**
     * Integer fields such as targetSku and achievedSku take only whole JSON numbers; a fractional
     * value in one of them makes Gson fail to parse the reply.
     */
    @SerializedName("targetSku")
    @Expose
    public Integer targetSku;
    @SerializedName("volumeMtdPerc")
    @Expose
    public Double volumeMtdPerc;
    @SerializedName("obcReqAvgPerDay")
    @Expose
    public Double obcReqAvgPerDay;
    @SerializedName("volumeMtdAvgPerDay")
    @Expose
    public Double volumeMtdAvgPerDay;
    @SerializedName("ruFactorReqAvgPerDay")
    @Expose
    public Double ruFactorReqAvgPerDay;
    @SerializedName("valueMtdPerc")
    @Expose
    public Double valueMtdPerc;
    @SerializedName("valueMtdAvgPerDay")
    @Expose
    public Double valueMtdAvgPerDay;
    @SerializedName("targetOnBoardingCount")
    @Expose
    public Integer targetOnBoardingCount;
    @SerializedName("ruFactorMtdAvgPerDay")
    @Expose
    public Double ruFactorMtdAvgPerDay;
    @SerializedName("obcMtdAvgPerDay")
    @Expose
    public Double obcMtdAvgPerDay;
    @SerializedName("volumeReqAvgPerDay")
    @Expose
    public Double volumeReqAvgPerDay;
    @SerializedName("ruFactorMtdPerc")
    @Expose
    public Double ruFactorMtdPerc;
    @SerializedName("obcMtdPerc")
    @Expose
    public Double obcMtdPerc;
    /**
     * A Double, unlike the Long time fields of the report models, so a whole number above 2^53
     * read here can lose precision.
     */
    @SerializedName("addTime")
    @Expose
    public Double addTime;
    @SerializedName("repeat")
    @Expose
    public Integer repeat;
    @SerializedName("achievedSku")
    @Expose
    public Integer achievedSku;
    @SerializedName("year")
    @Expose
    public Integer year;
    @SerializedName("adminId")
    @Expose
    public String adminId;
    /**
     * targetAmount and achievedAmount are both nullable Doubles; a share such as achievedAmount
     * 50.0 over targetAmount 200.0 gives 0.25, but a null or zero target must be checked first.
     */
    @SerializedName("targetAmount")
    @Expose
    public Double targetAmount;
    @SerializedName("achievedOrderRuFactor")
    @Expose
    public Double achievedOrderRuFactor;
    @SerializedName("ruFactor")
    @Expose
    public Double ruFactor;
    @SerializedName("achievedOnBoardingCount")
    @Expose
    public Integer achievedOnBoardingCount;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("achievedAmount")
    @Expose
    public Double achievedAmount;
    @SerializedName("month")
    @Expose
    public Integer month;
}
