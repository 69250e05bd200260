/*
 * Holds one month's attendance summary: the month and year numbers, a display string for the
 * period, and a present value. It is usually filled by Gson from the keys in @SerializedName,
 * using the implicit empty constructor, and read through the getters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryAttendanceModel {
    @Expose
    @SerializedName("month")
    private int month;

    @Expose
    @SerializedName("monthYear")
    private String monthYear;

    /**
     * present is a boxed Double, so it is null when the JSON omits the key. Code that unboxes
     * getPresent() into a double without a null check will throw.
     */
    @Expose
    @SerializedName("present")
    private Double present;

    /**
     * If the JSON has no "month" or "year" key, these int fields keep their default of 0, so 0
     * cannot be told apart from a missing value.
     */
    @Expose
    @SerializedName("year")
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
