package com.selrerel.abt.manager.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for changing an agent's attendance status. All fields are public, there is no
 * constructor, and any field not set stays null.
 */
public class UpdateAgentAttendanceStatusModel {

    @c_2(value = "leaveType")
    @a_2
    public Integer leaveType;
    @c_2(value = "adminId")
    @a_2
    public String adminId;
    @c_2(value = "managerId")
    @a_2
    public String managerId;
    @c_2(value = "agentId")
    @a_2
    public String agentId;
    @c_2(value = "atdDate")
    @a_2
    public String atdDate;
    @c_2(value = "status")
    @a_2
    public Integer status;
    @c_2(value = "agentName")
    @a_2
    public String agentName;
    @c_2(value = "leaveCategoryId")
    @a_2
    public Integer leaveCategoryId;
}
