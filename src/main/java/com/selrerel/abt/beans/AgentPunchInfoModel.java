/*
 * Holds one agent punch-information response, which Gson maps from JSON using the key in each
 * field's @SerializedName; @Expose keeps a field in play when Gson is built to honour only exposed
 * fields. Shift choices arrive as a list of AgentPunchInfoShiftModel, remarks as
 * AttendanceRemarksModel items, and night-shift state as a NightShiftPunchStatusModel. Every value
 * is a boxed type or an object, so any key the JSON leaves out reads back as null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AgentPunchInfoModel {
    /**
     * Public fields such as this one can be read or written directly. agentId, agentName,
     * userBasedOutletPunchin, redirectAppSubModuleId and attendanceRemarks can only be reached
     * that way, since no getter returns them.
     */
    @SerializedName("shiftName")
    @Expose
    public String shiftName;
    @SerializedName("shiftid")
    @Expose
    public Integer shiftid;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("agentName")
    @Expose
    public String agentName;
    @SerializedName("beacon")
    @Expose
    public Integer beacon;
    @SerializedName("beaconId")
    @Expose
    public String beaconId;
    @SerializedName("beaconName")
    @Expose
    public String beaconName;
    @SerializedName("reportSubmitted")
    @Expose
    public Boolean reportSubmitted;
    @SerializedName("userBasedOutletPunchin")
    @Expose
    public Integer userBasedOutletPunchin;
    @SerializedName("selfi")
    @Expose
    private Integer selfi;
    @SerializedName("selfiMandatory")
    @Expose
    private Integer selfiMandatory;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * This field and every private field after it have no setter, so they are filled only by Gson,
     * which writes private fields by reflection.
     */
    @SerializedName("multiPunch")
    @Expose
    private Integer multiPunch;
    @SerializedName("outletBasedPunchin")
    @Expose
    private Integer outletBasedPunchin;
    @SerializedName("atdPunchRemarks")
    @Expose
    private Integer atdPunchRemarks;


    @SerializedName("redirectAppSubModuleId")
    @Expose
    public Integer redirectAppSubModuleId;
    @SerializedName("attendanceRemarks")
    @Expose
    public List<AttendanceRemarksModel> attendanceRemarks = null;
    @SerializedName("shifts")
    @Expose
    public List<AgentPunchInfoShiftModel> shifts = null;
    @SerializedName("punchErrorMsg")
    @Expose
    public String punchErrorMsg;

    @SerializedName("nightShift")
    @Expose
    private Integer nightShift;
    @SerializedName("nightShiftPunchStatus")
    @Expose
    private NightShiftPunchStatusModel nightShiftPunchStatus;
    @SerializedName("serverCurrentTime")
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

    public String getPunchErrorMsg() {
        return punchErrorMsg;
    }

    /**
     * Returns the boxed Boolean as stored. It is null when the JSON had no reportSubmitted key, so
     * unboxing it straight into a boolean would throw a NullPointerException.
     */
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

    /**
     * Returns the same list object Gson built, not a copy, so changes made through it show in this
     * model. It is null when the JSON had no shifts key.
     */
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
