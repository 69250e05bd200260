/*
 * Holds one entry of AgentLeaveBalanceBaseResponse.data: a leave type name and its balance.
 */
package com.selrerel.abt.leave_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentLeaveBalanceModel {
    /**
     * A Double, so a fractional balance such as 1.5 is kept as is.
     */
    @Expose
    @SerializedName("balancedLeaves")
    public Double balancedLeaves;
    @Expose
    @SerializedName("leaveType")
    public String leaveType;

    public Double getBalancedLeaves() {
        return balancedLeaves;
    }

    public String getLeaveType() {
        return leaveType;
    }
}
