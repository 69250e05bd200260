/*
 * Holds one period's target figures that Gson parses from JSON: start and end dates as Long, month
 * and year, total and achieved targets as Integer, and two Double figures. The private fields have
 * getters and setters, while the two Double fields have neither and are read directly. Every field
 * is boxed, so a key missing from the JSON gives null, and unboxing such a getter result into an
 * int or long throws NullPointerException.
 */
package com.selrerel.abt.beans;

public class LastFourMonthsTargetModel {
    /**
     * Held as a Long rather than text; the unit is whatever the JSON sends, and nothing here
     * converts it.
     */
    @com.google.gson.annotations.SerializedName("endDate")
    @com.google.gson.annotations.Expose
    private Long endDate;
    @com.google.gson.annotations.SerializedName("month")
    @com.google.gson.annotations.Expose
    private Integer month;
    @com.google.gson.annotations.SerializedName("startDate")
    @com.google.gson.annotations.Expose
    private Long startDate;
    @com.google.gson.annotations.SerializedName("targetAchieved")
    @com.google.gson.annotations.Expose
    private Integer targetAchieved;
    @com.google.gson.annotations.SerializedName("timePeriod")
    @com.google.gson.annotations.Expose
    private String timePeriod;
    @com.google.gson.annotations.SerializedName("totalTarget")
    @com.google.gson.annotations.Expose
    private Integer totalTarget;
    @com.google.gson.annotations.SerializedName("year")
    @com.google.gson.annotations.Expose
    private Integer year;

    /**
     * Taken from the JSON as sent; nothing in this class computes it from targetAchieved and
     * totalTarget, so calling those setters leaves it unchanged.
     */
    @com.google.gson.annotations.SerializedName("achievedPercentage")
    @com.google.gson.annotations.Expose
    public Double achievedPercentage;

    /**
     * The JSON key is spelled reqAchivement exactly, so the field can be renamed freely but the
     * annotation string must keep that spelling.
     */
    @com.google.gson.annotations.SerializedName("reqAchivement")
    @com.google.gson.annotations.Expose
    public Double reqAchivement;

    public Long getEndDate() {
        return endDate;
    }

    public Integer getMonth() {
        return month;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Integer getTargetAchieved() {
        return targetAchieved;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public Integer getTotalTarget() {
        return totalTarget;
    }

    public Integer getYear() {
        return year;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setTargetAchieved(Integer targetAchieved) {
        this.targetAchieved = targetAchieved;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public void setTotalTarget(Integer totalTarget) {
        this.totalTarget = totalTarget;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
