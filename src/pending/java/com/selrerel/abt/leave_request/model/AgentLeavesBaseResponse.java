package com.selrerel.abt.leave_request.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Envelope for the agent's leave list. Check status for null before unboxing it.
 */
public class AgentLeavesBaseResponse {
    @a_2
    @c_2("data")
    public List<AgentLeavesModel> data = null;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("status")
    public Boolean status;

    public List<AgentLeavesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
