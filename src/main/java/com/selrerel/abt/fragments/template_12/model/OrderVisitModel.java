/*
 * Holds four Gson-mapped values, an agent id, an Integer report type and start and end date
 * strings, filled either through the four-argument constructor or through setters after the empty
 * constructor.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderVisitModel {

    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("reportType")
    private Integer reportType;
    @Expose
    @SerializedName("startDateValue")
    private String startDateValue;
    @Expose
    @SerializedName("endDateValue")
    private String endDateValue;

    /**
     * Leaves all four fields null until setters run; Gson can also use this constructor when
     * reading JSON.
     */
    public OrderVisitModel() {
    }

    /**
     * Arguments are assigned in declared order; both dates are Strings, so swapping start and end
     * still compiles and is stored without any check.
     */
    public OrderVisitModel(String agentId, Integer reportType, String startDateValue, String endDateValue) {
        this.agentId = agentId;
        this.reportType = reportType;
        this.startDateValue = startDateValue;
        this.endDateValue = endDateValue;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getEndDateValue() {
        return endDateValue;
    }

    public Integer getReportType() {
        return reportType;
    }

    public String getStartDateValue() {
        return startDateValue;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setEndDateValue(String endDateValue) {
        this.endDateValue = endDateValue;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setStartDateValue(String startDateValue) {
        this.startDateValue = startDateValue;
    }

}
