package com.selrerel.abt.beans;

/**
 * Target figures for one period; the JSON keys are fixed by the annotations, including the
 * spelling "reqAchivement".
 */
public class LastFourMonthsTargetModel {
    /**
     * Boxed types keep a missing key distinct from zero; unboxing a null here throws.
     */
    @y9.c_2("endDate")
    @y9.a_2
    private Long endDate;
    @y9.c_2("month")
    @y9.a_2
    private Integer month;
    @y9.c_2("startDate")
    @y9.a_2
    private Long startDate;
    @y9.c_2("targetAchieved")
    @y9.a_2
    private Integer targetAchieved;
    @y9.c_2("timePeriod")
    @y9.a_2
    private String timePeriod;
    @y9.c_2("totalTarget")
    @y9.a_2
    private Integer totalTarget;
    @y9.c_2("year")
    @y9.a_2
    private Integer year;

    /**
     * Public with no accessors, unlike the private fields above it.
     */
    @y9.c_2("achievedPercentage")
    @y9.a_2
    public Double achievedPercentage;

    @y9.c_2("reqAchivement")
    @y9.a_2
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

    /**
     * Setters let the app build or adjust entries locally as well as read them from JSON.
     */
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
