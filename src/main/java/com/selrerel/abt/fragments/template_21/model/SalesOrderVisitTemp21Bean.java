/*
 * Holds an agent id, a report type and a start and end date as strings, shaped for Gson under the
 * annotated keys. It is filled either by the four-argument constructor or by setters after the
 * empty one.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesOrderVisitTemp21Bean {
    @Expose
    @SerializedName("agentId")
    private String agentId;
    /**
     * The key here is "reportType" in camel case, while SalesOrderVisitTemp21Model and
     * SalesReportTemp21Model use "reporttype"; Gson matches keys case-sensitively, so the two
     * spellings are not interchangeable.
     */
    @Expose
    @SerializedName("reportType")
    private Integer reportType;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;

    public SalesOrderVisitTemp21Bean() {
    }

    /**
     * Arguments are stored as given, and startDate and endDate are plain strings with no check on
     * their format or on their order relative to each other.
     */
    public SalesOrderVisitTemp21Bean(String agentId, Integer reportType, String startDate, String endDate) {
        this.agentId = agentId;
        this.reportType = reportType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getReportType() {
        return reportType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
