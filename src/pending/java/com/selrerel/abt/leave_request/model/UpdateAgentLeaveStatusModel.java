package com.selrerel.abt.leave_request.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for a status change. Leaving leaveId, leaveGroupId or leaveApprovelLevel null still
 * sends the request, with that value missing.
 */
public class UpdateAgentLeaveStatusModel {
    @a_2
    @c_2("adminComments")
    public String adminComments;
    @a_2
    @c_2("agentId")
    public String agentId;
    @a_2
    @c_2("leaveApprovelLevel")
    public Integer leaveApprovelLevel;
    @a_2
    @c_2("leaveGroupId")
    public Integer leaveGroupId;
    @a_2
    @c_2("leaveId")
    public Integer leaveId;
    @a_2
    @c_2("status")
    public Integer status;
}
