package com.selrerel.abt.leave_request.model;

import y9.a_2;
import y9.c_2;

/**
 * This model has no getters, so callers read its public fields directly. Unlike AgentLeavesModel,
 * it also carries leaveGroupId and nextApprovelLevelName.
 */
public class GetAgentLeaveApplicationBasedOnFilterModel {
    @a_2
    @c_2("adminComments")
    public String adminComments;
    @a_2
    @c_2("adminId")
    public String adminId;
    @a_2
    @c_2("agentId")
    public String agentId;
    @a_2
    @c_2("agentName")
    public String agentName;
    @a_2
    @c_2("approvedTime")
    public Long approvedTime;
    @a_2
    @c_2("category")
    public Integer category;
    @a_2
    @c_2("cause")
    public String cause;
    @a_2
    @c_2("fromDate")
    public Long fromDate;
    @a_2
    @c_2("fromDateValue")
    public String fromDateValue;
    @a_2
    @c_2("isApproved")
    public Integer isApproved;
    @a_2
    @c_2("leaveApprovel")
    public Integer leaveApprovel;
    @a_2
    @c_2("leaveApprovelLevel")
    public Integer leaveApprovelLevel;
    /**
     * This value goes back out through UpdateAgentLeaveStatusModel.leaveGroupId when the status is
     * updated.
     */
    @a_2
    @c_2("leaveGroupId")
    public Integer leaveGroupId;
    @a_2
    @c_2("leaveId")
    public Integer leaveId;
    @a_2
    @c_2("leaveTypeName")
    public String leaveTypeName;
    @a_2
    @c_2("nextApprovelLevelName")
    public String nextApprovelLevelName;
    @a_2
    @c_2("noOfDays")
    public Double noOfDays;
    @a_2
    @c_2("requestTime")
    public Long requestTime;
    @a_2
    @c_2("status")
    public Integer status;
    @a_2
    @c_2("toDate")
    public Long toDate;
    @a_2
    @c_2("toDateValue")
    public String toDateValue;
    @a_2
    @c_2("type")
    public Integer type;
}
