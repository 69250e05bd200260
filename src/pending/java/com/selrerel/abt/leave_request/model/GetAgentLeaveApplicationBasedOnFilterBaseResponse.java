package com.selrerel.abt.leave_request.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Envelope for filtered leave applications. It has the same shape as the other base responses but
 * a different element type.
 */
public class GetAgentLeaveApplicationBasedOnFilterBaseResponse {

    @a_2
    @c_2("data")
    public List<GetAgentLeaveApplicationBasedOnFilterModel> data = null;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("status")
    public Boolean status;

    public List<GetAgentLeaveApplicationBasedOnFilterModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
