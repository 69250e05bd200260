/*
 * Holds one leave application from a filtered listing, with the same keys as AgentLeavesModel plus
 * leaveGroupId and nextApprovelLevelName. It has no getters, so callers read the public fields
 * directly; every field is boxed and may be null when its key is absent.
 */
package com.selrerel.abt.leave_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAgentLeaveApplicationBasedOnFilterModel {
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
     * Numeric date, kept apart from fromDateValue, the string form sent alongside it.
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
    /**
     * Not present in AgentLeavesModel; UpdateAgentLeaveStatusModel carries a field of the same
     * name, as it does for leaveId and leaveApprovelLevel.
     */
    @Expose
    @SerializedName("leaveGroupId")
    public Integer leaveGroupId;
    @Expose
    @SerializedName("leaveId")
    public Integer leaveId;
    @Expose
    @SerializedName("leaveTypeName")
    public String leaveTypeName;
    @Expose
    @SerializedName("nextApprovelLevelName")
    public String nextApprovelLevelName;
    /**
     * A Double, so a fractional count such as 0.5 survives.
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
}
