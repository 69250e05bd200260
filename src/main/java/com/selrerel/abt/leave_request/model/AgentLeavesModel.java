/*
 * Holds one leave record read from JSON, each key mapped by @SerializedName to a public field of
 * the same name and returned unchanged by a getter. Every field is a boxed type, so a key absent
 * from the reply leaves null rather than zero or false. The same key set, plus leaveGroupId and
 * nextApprovelLevelName, appears in GetAgentLeaveApplicationBasedOnFilterModel.
 */
package com.selrerel.abt.leave_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentLeavesModel {
    @Expose
    @SerializedName("adminComments")
    public String adminComments;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("approvedTime")
    public Long approvedTime;
    @Expose
    @SerializedName("category")
    public Integer category;
    @Expose
    @SerializedName("cause")
    public String cause;
    /**
     * Numeric form of the start date; fromDateValue holds a separate string form, and nothing here
     * keeps the two in step.
     */
    @Expose
    @SerializedName("fromDate")
    public Long fromDate;
    @Expose
    @SerializedName("fromDateValue")
    public String fromDateValue;
    @Expose
    @SerializedName("isApproved")
    public Integer isApproved;
    @Expose
    @SerializedName("leaveApprovel")
    public Integer leaveApprovel;
    @Expose
    @SerializedName("leaveApprovelLevel")
    public Integer leaveApprovelLevel;
    @Expose
    @SerializedName("leaveId")
    public Integer leaveId;
    @Expose
    @SerializedName("leaveTypeName")
    public String leaveTypeName;
    /**
     * A Double, so a count such as 0.5 is kept rather than truncated.
     */
    @Expose
    @SerializedName("noOfDays")
    public Double noOfDays;
    @Expose
    @SerializedName("requestTime")
    public Long requestTime;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("toDate")
    public Long toDate;
    @Expose
    @SerializedName("toDateValue")
    public String toDateValue;
    @Expose
    @SerializedName("type")
    public Integer type;

    /**
     * Getters hand back the stored reference, so callers that unbox an Integer, Long or Double
     * result must check for null first.
     */
    public String getAdminComments() {
        return adminComments;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Long getApprovedTime() {
        return approvedTime;
    }

    public Integer getCategory() {
        return category;
    }

    public String getCause() {
        return cause;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public String getFromDateValue() {
        return fromDateValue;
    }

    public Integer getIsApproved() {
        return isApproved;
    }

    public Integer getLeaveApprovel() {
        return leaveApprovel;
    }

    public Integer getLeaveApprovelLevel() {
        return leaveApprovelLevel;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public Double getNoOfDays() {
        return noOfDays;
    }

    public Long getRequestTime() {
        return requestTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getToDate() {
        return toDate;
    }

    public String getToDateValue() {
        return toDateValue;
    }

    public Integer getType() {
        return type;
    }
}
