/*
 * Holds one agent's day-level performance, target and attendance. Gson reads these from JSON into
 * private fields, which the getters expose, and convDate turns the stored timestamp into a
 * calendar date string.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OneAssistAgentPerformanceDatewiseModel {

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
    @SerializedName("attendanceStatus")
    private int attendanceStatus;
    @Expose
    @SerializedName("dayAchievement")
    private double dayAchievement;
    @Expose
    @SerializedName("target")
    private double target;
    /**
     * convDate reads this as epoch milliseconds; a missing key leaves it 0.
     */
    @Expose
    @SerializedName("workDate")
    private long workDate;

    /**
     * Formats in the device's default time zone, so a workDate of 0 gives "1970-01-01" under UTC
     * but "1969-12-31" west of it. A new formatter is built on each call.
     */
    public String convDate(){
        Date date = new Date(workDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);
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

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public double getDayAchievement() {
        return dayAchievement;
    }

    public double getTarget() {
        return target;
    }

    public long getWorkDate() {
        return workDate;
    }
}
