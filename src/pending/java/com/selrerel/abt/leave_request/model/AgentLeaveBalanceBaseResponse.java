package com.selrerel.abt.leave_request.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Response envelope for the leave balance list. Every field is a boxed type, so a key missing from
 * the payload leaves it null.
 */
public class AgentLeaveBalanceBaseResponse {
    @a_2
    @c_2("data")
    public List<AgentLeaveBalanceModel> data = null;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("status")
    public Boolean status;

    public List<AgentLeaveBalanceModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
