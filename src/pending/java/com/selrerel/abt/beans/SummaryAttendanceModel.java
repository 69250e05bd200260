package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

/**
 * Month and year are primitive ints and default to 0, while present is a boxed Double and may be
 * null when absent.
 */
public class SummaryAttendanceModel {
    @Expose
    @JsonKeyName("month")
    private int month;

    @Expose
    @JsonKeyName("monthYear")
    private String monthYear;

    @Expose
    @JsonKeyName("present")
    private Double present;

    @Expose
    @JsonKeyName("year")
    private int year;

    public int getMonth() {
        return month;
    }

    public String getMonthYear() {
        return monthYear;
    }

    public Double getPresent() {
        return present;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }

    public void setPresent(Double present) {
        this.present = present;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
