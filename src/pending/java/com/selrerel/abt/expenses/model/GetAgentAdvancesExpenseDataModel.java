package com.selrerel.abt.expenses.model;

import com.selrerel.abt.beans.CityModel;

import java.util.List;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * One advance request with its approval state, times and detail lines, as returned by the server.
 */
public class GetAgentAdvancesExpenseDataModel {

    @Expose
    @JsonKeyName("advanceDetailsId")
    public Integer advanceDetailsId;

    @Expose
    @JsonKeyName("agentId")
    public String agentId;

    @Expose
    @JsonKeyName("agentName")
    public String agentName;

    @Expose
    @JsonKeyName("adminId")
    public String adminId;

    @Expose
    @JsonKeyName("id")
    public Integer id;

    @Expose
    @JsonKeyName("tourId")
    public String tourId;

    /**
     * The JSON key is selectedCities while the field and getter are named cities; keep the key
     * when renaming.
     */
    @Expose
    @JsonKeyName("selectedCities")
    private List<CityModel> cities = null;

    @Expose
    @JsonKeyName("tourName")
    public String tourName;

    @Expose
    @JsonKeyName("requestedAdvance")
    public Double requestedAdvance;

    /**
     * Raw Long times, while startTimeValue and endTimeValue carry string forms of the same span;
     * neither is derived from the other here.
     */
    @Expose
    @JsonKeyName("reqTime")
    public Long reqTime;

    @Expose
    @JsonKeyName("approvedAdvance")
    public Double approvedAdvance;

    @Expose
    @JsonKeyName("approvedTime")
    public Long approvedTime;

    @Expose
    @JsonKeyName("startTime")
    public Long startTime;

    @Expose
    @JsonKeyName("endTime")
    public Long endTime;

    @Expose
    @JsonKeyName("status")
    public Integer status;

    @Expose
    @JsonKeyName("startTimeValue")
    public String startTimeValue;

    @Expose
    @JsonKeyName("appVersion")
    public String appVersion;

    @Expose
    @JsonKeyName("comments")
    public String comments;

    @Expose
    @JsonKeyName("remarks")
    public String remarks;

    @Expose
    @JsonKeyName("endTimeValue")
    public String endTimeValue;

    /**
     * Null, not empty, when the response has no advanceDetails key.
     */
    @Expose
    @JsonKeyName("advanceDetails")
    public List<AdvanceReimbursementExpenseViewAdvanceDetailModel> advanceDetails = null;

    public String getAdminId() {
        return adminId;
    }

    public List<AdvanceReimbursementExpenseViewAdvanceDetailModel> getAdvanceDetails() {
        return advanceDetails;
    }

    public Integer getAdvanceDetailsId() {
        return advanceDetailsId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Double getApprovedAdvance() {
        return approvedAdvance;
    }

    public Long getApprovedTime() {
        return approvedTime;
    }

    public List<CityModel> getCities() {
        return cities;
    }

    public String getComments() {
        return comments;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getEndTimeValue() {
        return endTimeValue;
    }

    public Integer getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getReqTime() {
        return reqTime;
    }

    public Double getRequestedAdvance() {
        return requestedAdvance;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTourId() {
        return tourId;
    }

    public String getTourName() {
        return tourName;
    }
}
