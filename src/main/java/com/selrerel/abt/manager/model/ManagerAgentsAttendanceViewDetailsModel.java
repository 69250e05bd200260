/*
 * One attendance entry, a Long date and a type string, filled by Gson from JSON keys and returned
 * unchanged by the getters.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAgentsAttendanceViewDetailsModel {
    @Expose
    @SerializedName("atdDate")
    public Long atdDate;
    @Expose
    @SerializedName("atdType")
    public String atdType;

    public Long getAtdDate() {
        return atdDate;
    }

    public String getAtdType() {
        return atdType;
    }
}
