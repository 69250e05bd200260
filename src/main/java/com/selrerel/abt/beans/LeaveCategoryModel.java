/*
 * Holds one leave category from JSON: a balance and a continuous limit as Double, plus the type
 * name and its numeric id, read through public fields or getters.
 */
package com.selrerel.abt.beans;

public class LeaveCategoryModel
{
    @com.google.gson.annotations.SerializedName("balancedLeaves")
    @com.google.gson.annotations.Expose
    public Double balancedLeaves;

    @com.google.gson.annotations.SerializedName("leaveType")
    @com.google.gson.annotations.Expose
    public String leaveType;

    @com.google.gson.annotations.SerializedName("leaveTypeId")
    @com.google.gson.annotations.Expose
    public Integer leaveTypeId;

    @com.google.gson.annotations.SerializedName("maxContinuesLvs")
    @com.google.gson.annotations.Expose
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
     * Gives only the leaveType text, so anything that prints this object shows the name alone. It
     * returns null when the JSON had no leaveType key.
     */
    @Override
    public String toString() {
        return leaveType;
    }
}
