/*
 * Holds one agent's monthly figures: achievement against target, the percentage, present days, and
 * the month and year they cover. Gson fills the private fields, and the getters only read them
 * back.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneAssistAgentPerformanceModel {

    /**
     * Primitive fields stay 0 when a key is missing or null in the JSON, so a real zero cannot be
     * told apart from an absent value.
     */
    @Expose
    @SerializedName("achievement")
    private double achievement;
    @Expose
    @SerializedName("achievementPercent")
    private double achievementPercent;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("month")
    private int month;
    @Expose
    @SerializedName("noOfPresentDays")
    private int noOfPresentDays;
    @Expose
    @SerializedName("target")
    private double target;
    @Expose
    @SerializedName("year")
    private int year;

    public double getAchievement() {
        return achievement;
    }

    public double getAchievementPercent() {
        return achievementPercent;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getMonth() {
        return month;
    }

    public int getNoOfPresentDays() {
        return noOfPresentDays;
    }

    public double getTarget() {
        return target;
    }

    public int getYear() {
        return year;
    }
}
