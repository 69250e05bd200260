package com.selrerel.abt.beans;

/**
 * Punch status for today and yesterday, kept in pairs of date and status.
 */
public class NightShiftPunchStatusModel {
    @y9.c_2("todayDate")
    @y9.a_2
    private String todayDate;
    @y9.c_2("todayStatus")
    @y9.a_2
    private Integer todayStatus;
    @y9.c_2("yesterdayDate")
    @y9.a_2
    private String yesterdayDate;
    @y9.c_2("yesterdayStatus")
    @y9.a_2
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
