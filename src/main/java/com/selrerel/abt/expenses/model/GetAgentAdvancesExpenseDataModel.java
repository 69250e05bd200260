/*
 * Describes one agent tour advance as the server returns it. It covers ids for the advance, agent
 * and admin, the tour id and name, and the selected cities. It also holds requested and approved
 * amounts, request, approval, start and end times as Longs, and string time values. Status,
 * comments, remarks and a list of advance detail entries complete it. Only getters are defined, so
 * changes go through the public fields.
 */
package com.selrerel.abt.expenses.model;

import com.selrerel.abt.beans.CityModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAgentAdvancesExpenseDataModel {

    @Expose
    @SerializedName("advanceDetailsId")
    public Integer advanceDetailsId;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("tourId")
    public String tourId;

    /**
     * This field is read from the JSON key "selectedCities" but is exposed as getCities. It is
     * private, so getCities is the only way to read it.
     */
    @Expose
    @SerializedName("selectedCities")
    private List<CityModel> cities = null;

    @Expose
    @SerializedName("tourName")
    public String tourName;

    @Expose
    @SerializedName("requestedAdvance")
    public Double requestedAdvance;

    /**
     * These are boxed Longs that can be null. The code does not fix their time unit, so convert
     * them only where it is defined.
     */
    @Expose
    @SerializedName("reqTime")
    public Long reqTime;

    @Expose
    @SerializedName("approvedAdvance")
    public Double approvedAdvance;

    @Expose
    @SerializedName("approvedTime")
    public Long approvedTime;

    @Expose
    @SerializedName("startTime")
    public Long startTime;

    @Expose
    @SerializedName("endTime")
    public Long endTime;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("startTimeValue")
    public String startTimeValue;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("comments")
    public String comments;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("endTimeValue")
    public String endTimeValue;

    /**
     * The list stays null when the reply has no advanceDetails. Iterating it needs a null check.
     */
    @Expose
    @SerializedName("advanceDetails")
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
