package com.selrerel.abt.leave_request.model;

import y9.a_2;
import y9.c_2;

public class AgentLeaveBalanceModel {
    @a_2
    @c_2("balancedLeaves")
    public Double balancedLeaves;
    @a_2
    @c_2("leaveType")
    public String leaveType;

    /**
     * Boxed Double, so fractional balances are kept and null means the value was not sent.
     */
    public Double getBalancedLeaves() {
        return balancedLeaves;
    }

    public String getLeaveType() {
        return leaveType;
    }
}
