/*
 * Holds today's and yesterday's dates as text, each with an Integer status, read from JSON. There
 * are no setters, so values come in only through Gson, which writes private fields directly. A
 * missing key leaves its field null, and unboxing that status getter result then throws.
 */
package com.selrerel.abt.beans;

public class NightShiftPunchStatusModel {
    @com.google.gson.annotations.SerializedName("todayDate")
    @com.google.gson.annotations.Expose
    private String todayDate;
    @com.google.gson.annotations.SerializedName("todayStatus")
    @com.google.gson.annotations.Expose
    private Integer todayStatus;
    @com.google.gson.annotations.SerializedName("yesterdayDate")
    @com.google.gson.annotations.Expose
    private String yesterdayDate;
    @com.google.gson.annotations.SerializedName("yesterdayStatus")
    @com.google.gson.annotations.Expose
    private Integer yesterdayStatus;

    public String getTodayDate() {
        return todayDate;
    }

    public Integer getTodayStatus() {
        return todayStatus;
    }

    public String getYesterdayDate() {
        return yesterdayDate;
    }

    public Integer getYesterdayStatus() {
        return yesterdayStatus;
    }

}
