/*
 * Holds a group's punch configuration as sent by the server: Integer switches, three Long times, a
 * geo-punch point and breach distance as Doubles, and the group id, name and status. Fields are
 * public and also exposed through getters, with no setters. Nothing here interprets or checks the
 * values, so any rule that uses them lives in the callers.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAppUpdateNewPunchSettingsModel
{

    /**
     * Each switch is a boxed Integer that is null when its key is absent. Comparing a getter
     * result with an int literal then unboxes it and throws NullPointerException, so null-check
     * first or use Integer.valueOf(n).equals(...).
     */
    @SerializedName("autoPunchOut")
    @Expose
    public Integer autoPunchOut;

    @SerializedName("editClientAddress")
    @Expose
    public Integer editClientAddress;

    @SerializedName("geoPunch")
    @Expose
    public Integer geoPunch;

    @SerializedName("multiPunch")
    @Expose
    public Integer multiPunch;

    @SerializedName("nightShift")
    @Expose
    public Integer nightShift;

    @SerializedName("reportFromClientLocation")
    @Expose
    public Integer reportFromClientLocation;

    @SerializedName("selfi")
    @Expose
    public Integer selfi;

    @SerializedName("selfiMandatory")
    @Expose
    public Integer selfiMandatory;

    @SerializedName("timeBound")
    @Expose
    public Integer timeBound;

    /**
     * The three Long times come from separate keys and are not checked against each other here. A
     * start after an end, or an auto-punch-out time outside them, is passed on exactly as
     * received.
     */
    @SerializedName("autoPunchOutTimeInLong")
    @Expose
    public Long autoPunchOutTimeInLong;

    /**
     * The key is spelled "endTimeInlong" with a lowercase l, unlike startTimeInLong and
     * autoPunchOutTimeInLong. The annotation must match the server's spelling exactly or the field
     * stays null.
     */
    @SerializedName("endTimeInlong")
    @Expose
    public Long endTimeInlong;

    @SerializedName("startTimeInLong")
    @Expose
    public Long startTimeInLong;

    /**
     * Distance and coordinates are taken as Doubles with no range check. A missing latitude or
     * longitude arrives as null, not 0.0.
     */
    @SerializedName("geoPunchBreachDistance")
    @Expose
    public Double geoPunchBreachDistance;

    @SerializedName("geoPunchLatitude")
    @Expose
    public Double geoPunchLatitude;

    @SerializedName("geoPunchLongitude")
    @Expose
    public Double geoPunchLongitude;

    @SerializedName("groupId")
    @Expose
    public Integer groupId;

    @SerializedName("groupName")
    @Expose
    public String groupName;

    @SerializedName("isYesterdayAbsent")
    @Expose
    public Integer isYesterdayAbsent;

    @SerializedName("locationPunchRemarks")
    @Expose
    public Integer locationPunchRemarks;

    @SerializedName("atdPunchRemarks")
    @Expose
    public Integer atdPunchRemarks;

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("addActiveClient")
    @Expose
    public Integer addActiveClient;

    @SerializedName("outletBasedPunchin")
    @Expose
    public Integer outletBasedPunchin;

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getSelfi() {
        return selfi;
    }

    public Integer getMultiPunch() {
        return multiPunch;
    }

    public Integer getAutoPunchOut() {
        return autoPunchOut;
    }

    public Integer getNightShift() {
        return nightShift;
    }

    public Integer getTimeBound() {
        return timeBound;
    }

    public Integer getGeoPunch() {
        return geoPunch;
    }

    public Integer getSelfiMandatory() {
        return selfiMandatory;
    }

    public Integer getAddActiveClient() {
        return addActiveClient;
    }

    public Integer getAtdPunchRemarks() {
        return atdPunchRemarks;
    }

    public Integer getLocationPunchRemarks() {
        return locationPunchRemarks;
    }

    public Long getAutoPunchOutTimeInLong() {
        return autoPunchOutTimeInLong;
    }

    public Long getStartTimeInLong() {
        return startTimeInLong;
    }

    public Long getEndTimeInlong() {
        return endTimeInlong;
    }

    public Double getGeoPunchBreachDistance() {
        return geoPunchBreachDistance;
    }

    public Double getGeoPunchLatitude() {
        return geoPunchLatitude;
    }

    public Double getGeoPunchLongitude() {
        return geoPunchLongitude;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getIsYesterdayAbsent() {
        return isYesterdayAbsent;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getReportFromClientLocation() {
        return reportFromClientLocation;
    }

    public Integer getOutletBasedPunchin() {
        return outletBasedPunchin;
    }

    public Integer getEditClientAddress() {
        return editClientAddress;
    }
}
