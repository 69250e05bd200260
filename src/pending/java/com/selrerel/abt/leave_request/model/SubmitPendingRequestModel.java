package com.selrerel.abt.leave_request.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for the pending-request submission. Here the dates are Strings, while the response
 * models hold them as Long.
 */
public class SubmitPendingRequestModel {

    @a_2
    @c_2("agentId")
    public String agentId;
    @a_2
    @c_2("fromDate")
    public String fromDate;
    @a_2
    @c_2("roleId")
    public Integer roleId;
    @a_2
    @c_2("status")
    public Integer status;
    @a_2
    @c_2("taskStatus")
    public Integer taskStatus;
    @a_2
    @c_2("toDate")
    public String toDate;
    @a_2
    @c_2("userId")
    public String userId;
}
