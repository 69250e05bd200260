/*
 * Describes one shift entry from the punch-information response: its id, name, night-shift flag
 * and time limits, mostly as Long values, plus one text form of the minimum punch-out time. All
 * fields are public, and Gson fills them from the JSON keys named in @SerializedName, leaving any
 * absent key null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentPunchInfoShiftModel {
    @SerializedName("autoPunchoutTimeLong")
    @Expose
    public Long autoPunchoutTimeLong;
    @SerializedName("endTimeLong")
    @Expose
    public Long endTimeLong;
    @SerializedName("isNightShift")
    @Expose
    public Integer isNightShift;
    @SerializedName("maxPunchinTimeLong")
    @Expose
    public Long maxPunchinTimeLong;
    /**
     * minPunchOutTime and minPunchOutTimeLong have no getter, so callers read these two through
     * the public fields.
     */
    @SerializedName("minPunchOutTime")
    @Expose
    public String minPunchOutTime;
    @SerializedName("minPunchOutTimeLong")
    @Expose
    public Long minPunchOutTimeLong;
    @SerializedName("minPunchinTimeLong")
    @Expose
    public Long minPunchinTimeLong;
    @SerializedName("shiftName")
    @Expose
    public String shiftName;
    @SerializedName("shiftid")
    @Expose
    public Integer shiftid;
    @SerializedName("startTimeLong")
    @Expose
    public Long startTimeLong;

    public Long getAutoPunchoutTimeLong() {
        return autoPunchoutTimeLong;
    }

    public Long getEndTimeLong() {
        return endTimeLong;
    }

    public Integer getIsNightShift() {
        return isNightShift;
    }

    public Long getMaxPunchinTimeLong() {
        return maxPunchinTimeLong;
    }

    public Long getMinPunchinTimeLong() {
        return minPunchinTimeLong;
    }

    public String getShiftName() {
        return shiftName;
    }

    public Integer getShiftid() {
        return shiftid;
    }

    public Long getStartTimeLong() {
        return startTimeLong;
    }
}
