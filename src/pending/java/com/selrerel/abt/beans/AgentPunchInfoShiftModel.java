package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

/**
 * One shift entry within AgentPunchInfoModel.shifts. Time bounds are Long and may be null when the
 * server omits them, so unboxing into arithmetic or comparison needs a null check.
 */
public class AgentPunchInfoShiftModel {
    @JsonKeyName("autoPunchoutTimeLong")
    @Expose
    public Long autoPunchoutTimeLong;
    @JsonKeyName("endTimeLong")
    @Expose
    public Long endTimeLong;
    @JsonKeyName("isNightShift")
    @Expose
    public Integer isNightShift;
    @JsonKeyName("maxPunchinTimeLong")
    @Expose
    public Long maxPunchinTimeLong;
    /**
     * minPunchOutTime arrives both as a string and as a Long; only the other bounds have getters,
     * so these two are read through the public fields.
     */
    @JsonKeyName("minPunchOutTime")
    @Expose
    public String minPunchOutTime;
    @JsonKeyName("minPunchOutTimeLong")
    @Expose
    public Long minPunchOutTimeLong;
    @JsonKeyName("minPunchinTimeLong")
    @Expose
    public Long minPunchinTimeLong;
    @JsonKeyName("shiftName")
    @Expose
    public String shiftName;
    @JsonKeyName("shiftid")
    @Expose
    public Integer shiftid;
    @JsonKeyName("startTimeLong")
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
