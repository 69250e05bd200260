/*
 * Holds punch-status flags parsed by Gson, with a nested NightShiftPunchStatusModel under
 * "nightShiftPunchStatus". Five fields have getters only, so in this code they are filled only by
 * Gson's reflective field access, while reportSubmitted, selfi, selfiMandatory and status can also
 * be changed through setters.
 */
package com.selrerel.abt.fragments.template_16.model;

import com.selrerel.abt.beans.NightShiftPunchStatusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentPunchStatusTemp16Model{
    @SerializedName("atdPunchRemarks")
    @Expose
    private Integer atdPunchRemarks;
    @SerializedName("multiPunch")
    @Expose
    private Integer multiPunch;
    @SerializedName("nightShift")
    @Expose
    private Integer nightShift;
    /**
     * Null whenever the reply omits this key, so check it before reading any of its members.
     */
    @SerializedName("nightShiftPunchStatus")
    @Expose
    private NightShiftPunchStatusModel nightShiftPunchStatus;
    @SerializedName("outletBasedPunchin")
    @Expose
    private Integer outletBasedPunchin;
    /**
     * Boolean, unlike the Integer flags around it; Boolean.TRUE.equals(getReportSubmitted())
     * treats a missing value as false without risking NullPointerException.
     */
    @SerializedName("reportSubmitted")
    @Expose
    private Boolean reportSubmitted;
    @SerializedName("selfi")
    @Expose
    private Integer selfi;
    @SerializedName("selfiMandatory")
    @Expose
    private Integer selfiMandatory;
    /**
     * This Integer status sits inside "data" and is separate from the Boolean status on
     * AgentPunchStatusBaseResponseTemp16.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getAtdPunchRemarks() {
        return atdPunchRemarks;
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

    public Boolean getReportSubmitted() {
        return reportSubmitted;
    }

    public Integer getSelfi() {
        return selfi;
    }

    public Integer getSelfiMandatory() {
        return selfiMandatory;
    }

    public Integer getStatus() {
        return status;
    }

    public void setReportSubmitted(Boolean reportSubmitted) {
        this.reportSubmitted = reportSubmitted;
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
