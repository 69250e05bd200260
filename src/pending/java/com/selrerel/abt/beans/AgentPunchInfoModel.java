package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;
import java.util.List;

/**
 * Bean for the agent punch-in payload. Fields map to JSON keys via JsonKeyName; only Expose-marked
 * fields take part. Boxed types stay null when the key is absent, so callers must null-check
 * before unboxing.
 */
public class AgentPunchInfoModel {
    @JsonKeyName("shiftName")
    @Expose
    public String shiftName;
    @JsonKeyName("shiftid")
    @Expose
    public Integer shiftid;
    @JsonKeyName("agentId")
    @Expose
    public String agentId;
    @JsonKeyName("agentName")
    @Expose
    public String agentName;
    @JsonKeyName("beacon")
    @Expose
    public Integer beacon;
    @JsonKeyName("beaconId")
    @Expose
    public String beaconId;
    @JsonKeyName("beaconName")
    @Expose
    public String beaconName;
    @JsonKeyName("reportSubmitted")
    @Expose
    public Boolean reportSubmitted;
    @JsonKeyName("userBasedOutletPunchin")
    @Expose
    public Integer userBasedOutletPunchin;
    /**
     * Some fields are private and reachable only through accessors; the rest are public and may be
     * written directly, bypassing setters.
     */
    @JsonKeyName("selfi")
    @Expose
    private Integer selfi;
    @JsonKeyName("selfiMandatory")
    @Expose
    private Integer selfiMandatory;
    @JsonKeyName("status")
    @Expose
    private Integer status;
    @JsonKeyName("multiPunch")
    @Expose
    private Integer multiPunch;
    @JsonKeyName("outletBasedPunchin")
    @Expose
    private Integer outletBasedPunchin;
    @JsonKeyName("atdPunchRemarks")
    @Expose
    private Integer atdPunchRemarks;


    @JsonKeyName("redirectAppSubModuleId")
    @Expose
    public Integer redirectAppSubModuleId;
    @JsonKeyName("attendanceRemarks")
    @Expose
    public List<AttendanceRemarksModel> attendanceRemarks = null;
    @JsonKeyName("shifts")
    @Expose
    public List<AgentPunchInfoShiftModel> shifts = null;
    @JsonKeyName("punchErrorMsg")
    @Expose
    public String punchErrorMsg;

    @JsonKeyName("nightShift")
    @Expose
    private Integer nightShift;
    @JsonKeyName("nightShiftPunchStatus")
    @Expose
    private NightShiftPunchStatusModel nightShiftPunchStatus;
    /**
     * Kept as a boxed Long, so a missing key stays null rather than reading as zero.
     */
    @JsonKeyName("serverCurrentTime")
    @Expose
    private Long serverCurrentTime;

    public Integer getAtdPunchRemarks() {
        return atdPunchRemarks;
    }

    public Integer getBeacon() {
        return beacon;
    }

    public String getBeaconId() {
        return beaconId;
    }

    public String getBeaconName() {
        return beaconName;
    }

    public Integer getMultiPunch() {
        return multiPunch;
    }

    public Integer getNightShift() {
        return nightShift;
    }

    public NightShiftPunchStatusModel getNightShiftPunchStatus() {
        return nightShiftPunchStatus;
    }

    public Integer getOutletBasedPunchin() {
        return outletBasedPunchin;
    }

    /**
     * The only setter that is public along with its field; punchErrorMsg may be set directly or
     * here.
     */
    public String getPunchErrorMsg() {
        return punchErrorMsg;
    }

    public Boolean getReportSubmitted() {
        return reportSubmitted;
    }

    public Integer getSelfi() {
        return selfi;
    }

    public Integer getSelfiMandatory() {
        return selfiMandatory;
    }

    public Long getServerCurrentTime() {
        return serverCurrentTime;
    }

    public String getShiftName() {
        return shiftName;
    }

    public Integer getShiftid() {
        return shiftid;
    }

    public List<AgentPunchInfoShiftModel> getShifts() {
        return shifts;
    }

    public Integer getStatus() {
        return status;
    }

    public void setPunchErrorMsg(String punchErrorMsg) {
        this.punchErrorMsg = punchErrorMsg;
    }

    public void setSelfi(Integer selfi) {
        this.selfi = selfi;
    }

    public void setSelfiMandatory(Integer selfiMandatory) {
        this.selfiMandatory = selfiMandatory;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
