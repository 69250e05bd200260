package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OneAssistAgentPerformanceDatewiseModel {

    @a_2
    @c_2("achievementPercent")
    private double achievementPercent;
    @a_2
    @c_2("agentId")
    private String agentId;
    @a_2
    @c_2("agentName")
    private String agentName;
    @a_2
    @c_2("attendanceStatus")
    private int attendanceStatus;
    @a_2
    @c_2("dayAchievement")
    private double dayAchievement;
    @a_2
    @c_2("target")
    private double target;
    @a_2
    @c_2("workDate")
    private long workDate;

    /**
     * Formats workDate, read as epoch milliseconds, in the device's default time zone, so the same
     * instant can yield a different day on other devices. A workDate of 0 gives the epoch day, not
     * an empty string.
     */
    public String convDate(){
        Date date = new Date(workDate);
        // A new formatter is built per call because SimpleDateFormat is not thread-safe.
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
