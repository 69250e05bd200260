/*
 * Gson shape of one advance request record, with its amounts, timestamps, tour and agent details
 * and the list of its detail lines. Every field is a boxed type or a String, so a key missing from
 * the JSON leaves null, and the getters hand the fields back unchanged.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvanceReimbursementExpenseViewDataModel {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("tourId")
    public String tourId;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("requestedAdvance")
    public Double requestedAdvance;
    @Expose
    @SerializedName("approvedAdvance")
    public Double approvedAdvance;
    /**
     * The time fields are Long values, while startTimeValue and endTimeValue hold separate text
     * forms; this class derives neither from the other.
     */
    @Expose
    @SerializedName("reqTime")
    public Long reqTime;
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
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("appVersion")
    public String appVersion;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("tourName")
    public String tourName;
    @Expose
    @SerializedName("startTimeValue")
    public String startTimeValue;
    @Expose
    @SerializedName("endTimeValue")
    public String endTimeValue;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("comments")
    public String comments;
    /**
     * Each element is the Parcelable detail model, so entries can be parceled one by one even
     * though this class is not Parcelable.
     */
    @Expose
    @SerializedName("advanceDetails")
    public List<AdvanceReimbursementExpenseViewAdvanceDetailModel> advanceDetails = null;
    /**
     * Held apart from advanceDetails; nothing here links it to any element's id.
     */
    @Expose
    @SerializedName("advanceDetailsId")
    public Integer advanceDetailsId;

    public String getAdminId() {
        return adminId;
    }

    /**
     * Returns the live list, or null when the JSON had no advanceDetails key, since the null
     * initialiser is then kept.
     */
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
