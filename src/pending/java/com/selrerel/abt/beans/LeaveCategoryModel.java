package com.selrerel.abt.beans;

/**
 * One leave category with its remaining balance.
 */
public class LeaveCategoryModel
{
    /**
     * Doubles, so fractional balances such as half days can be carried.
     */
    @y9.c_2("balancedLeaves")
    @y9.a_2
    public Double balancedLeaves;

    @y9.c_2("leaveType")
    @y9.a_2
    public String leaveType;

    @y9.c_2("leaveTypeId")
    @y9.a_2
    public Integer leaveTypeId;

    @y9.c_2("maxContinuesLvs")
    @y9.a_2
    public Double maxContinuesLvs;


    public Double getBalancedLeaves() {
        return balancedLeaves;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public Integer getLeaveTypeId() {
        return leaveTypeId;
    }

    public Double getMaxContinuesLvs() {
        return maxContinuesLvs;
    }

    /**
     * Returns only the type name, so a list or adapter showing these objects shows that name, or
     * "null" when it is missing.
     */
    @Override
    public String toString() {
        return leaveType;
    }
}
