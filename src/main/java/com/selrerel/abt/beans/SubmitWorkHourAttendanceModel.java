/*
 * Holds a request for one agent's work-hour attendance in a single month and year. Gson maps the
 * private fields to the keys "agentId", "month" and "year", and the accessors serve Java code.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitWorkHourAttendanceModel {
    @Expose
    @SerializedName("agentId")
    private String agentId;

    /**
     * month and year are primitive ints. If they are never set they are serialized as 0 rather
     * than omitted.
     */
    @Expose
    @SerializedName("month")
    private int month;

    @Expose
    @SerializedName("year")
    private int year;

    public SubmitWorkHourAttendanceModel() {
    }

    /**
     * Stores the values as passed. Any month numbering convention is up to the caller and the
     * receiving side.
     */
    public SubmitWorkHourAttendanceModel(String agentId, int month, int year) {
        this.agentId = agentId;
        this.month = month;
        this.year = year;
    }

    public String getAgentId() {
        return agentId;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
