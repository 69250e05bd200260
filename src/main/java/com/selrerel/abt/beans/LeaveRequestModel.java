/*
 * Carries one leave request as Gson-serialized fields: an agent id, a date range as strings, a
 * cause, a type, a day count and a category. It can be built empty and filled through setters, or
 * filled at once by the seven-argument constructor. The getters and setters are plain field access
 * with no checks.
 */
package com.selrerel.abt.beans;

public class LeaveRequestModel
{
    /**
     * Leaves every field null; Gson drops null fields when serializing unless the Gson instance is
     * set to serialize nulls.
     */
    public LeaveRequestModel(){}

    /**
     * Takes toDate before fromDate, so swapping those two String arguments still compiles but
     * stores the range backwards. Nothing checks the date format, that fromDate comes before
     * toDate, or that noOfDays matches the range.
     */
    public LeaveRequestModel(String agentId , String toDate , String fromDate , String cause, Integer type, Double noOfDays, Integer category){
        this.agentId = agentId;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.cause = cause;
        this.type = type;
        this.noOfDays = noOfDays;
        this.category = category;
    }


    @com.google.gson.annotations.SerializedName("agentId")
    @com.google.gson.annotations.Expose
    private String agentId;

    @com.google.gson.annotations.SerializedName("toDate")
    @com.google.gson.annotations.Expose
    private String toDate;

    @com.google.gson.annotations.SerializedName("fromDate")
    @com.google.gson.annotations.Expose
    private String fromDate;

    @com.google.gson.annotations.SerializedName("cause")
    @com.google.gson.annotations.Expose
    private String cause;

    @com.google.gson.annotations.SerializedName("type")
    @com.google.gson.annotations.Expose
    private Integer type;

    /**
     * A Double, so fractional counts such as 1.5 fit.
     */
    @com.google.gson.annotations.SerializedName("noOfDays")
    @com.google.gson.annotations.Expose
    private Double noOfDays;

    @com.google.gson.annotations.SerializedName("category")
    @com.google.gson.annotations.Expose
    private Integer category;

    public String getAgentId() {
        return agentId;
    }

    public Integer getCategory() {
        return category;
    }

    public String getCause() {
        return cause;
    }

    public String getFromDate() {
        return fromDate;
    }

    public Double getNoOfDays() {
        return noOfDays;
    }

    public String getToDate() {
        return toDate;
    }

    public Integer getType() {
        return type;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setNoOfDays(Double noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
