/*
 * Holds a request for attendance summaries over a span from a start month and year to an end month
 * and year for one agent. Gson maps its private fields under the @SerializedName keys, and the
 * getters and setters serve Java callers only.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSummaryAttendanceModel {
    @Expose
    @SerializedName("agentId")
    private String agentId;

    /**
     * The field is a primitive int, so an unset value is 0 and is still written to the JSON. It is
     * never omitted the way a null would be.
     */
    @Expose
    @SerializedName("sMonth")
    private int sMonth;

    @Expose
    @SerializedName("sYear")
    private int sYear;

    @Expose
    @SerializedName("eMonth")
    private int eMonth;

    @Expose
    @SerializedName("eYear")
    private int eYear;

    public SubmitSummaryAttendanceModel() {
    }

    /**
     * Stores all five values as passed, in the order start month, start year, end month, end year
     * after the agent. No check is made here that the end comes after the start.
     */
    public SubmitSummaryAttendanceModel(String agentId, int sMonth, int sYear, int eMonth, int eYear) {
        this.agentId = agentId;
        this.sMonth = sMonth;
        this.sYear = sYear;
        this.eMonth = eMonth;
        this.eYear = eYear;
    }

    public String getAgentId() {
        return agentId;
    }

    /**
     * The getter is named getEMonth, but Gson reads the field itself, so the JSON key stays
     * "eMonth" whatever the accessor is called.
     */
    public int getEMonth() {
        return eMonth;
    }

    public int getEYear() {
        return eYear;
    }

    public int getSMonth() {
        return sMonth;
    }

    public int getSYear() {
        return sYear;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setEMonth(int eMonth) {
        this.eMonth = eMonth;
    }

    public void setEYear(int eYear) {
        this.eYear = eYear;
    }

    public void setSMonth(int sMonth) {
        this.sMonth = sMonth;
    }

    public void setSYear(int sYear) {
        this.sYear = sYear;
    }
}
