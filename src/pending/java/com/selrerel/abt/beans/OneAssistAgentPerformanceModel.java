package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

/**
 * No setters or constructors; every field is filled by the JSON mapper. Missing numeric keys read
 * as 0 since the fields are primitives.
 */
public class OneAssistAgentPerformanceModel {

    @a_2
    @c_2("achievement")
    private double achievement;
    @a_2
    @c_2("achievementPercent")
    private double achievementPercent;
    @a_2
    @c_2("agentId")
    private String agentId;
    @a_2
    @c_2("agentName")
    private String agentName;
    /**
     * Primitive ints, so an absent month or year is 0 and cannot be told apart from a sent 0.
     */
    @a_2
    @c_2("month")
    private int month;
    @a_2
    @c_2("noOfPresentDays")
    private int noOfPresentDays;
    @a_2
    @c_2("target")
    private double target;
    @a_2
    @c_2("year")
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
