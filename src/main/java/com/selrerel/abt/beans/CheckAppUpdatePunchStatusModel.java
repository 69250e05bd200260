/*
 * Holds the punchStatus block of CheckAppUpdateDataModel as primitive ints with getters and
 * setters, so it can be filled by Gson or built by hand.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAppUpdatePunchStatusModel {

    /**
     * Primitive ints default to 0, so a key missing from the JSON reads as 0 and getters never
     * return null, unlike the boxed fields in CheckAppUpdateNewPunchSettingsModel.
     */
    @SerializedName("autoPunch")
    @Expose
    private int autoPunch;

    @SerializedName("geoPunch")
    @Expose
    private int geoPunch;

    @SerializedName("groupId")
    @Expose
    private int groupId;

    @SerializedName("multiPunch")
    @Expose
    private int multiPunch;

    @SerializedName("selfi")
    @Expose
    private int selfi;

    @SerializedName("selfiMandatory")
    @Expose
    private int selfiMandatory;

    @SerializedName("status")
    @Expose
    private int status;


    public CheckAppUpdatePunchStatusModel() {
    }

    public int getAutoPunch() {
        return autoPunch;
    }

    public int getGeoPunch() {
        return geoPunch;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getMultiPunch() {
        return multiPunch;
    }

    public int getSelfi() {
        return selfi;
    }

    public int getSelfiMandatory() {
        return selfiMandatory;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Setters only assign the value; they accept any int without a range check.
     */
    public void setAutoPunch(int autoPunch) {
        this.autoPunch = autoPunch;
    }

    public void setGeoPunch(int geoPunch) {
        this.geoPunch = geoPunch;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setMultiPunch(int multiPunch) {
        this.multiPunch = multiPunch;
    }

    public void setSelfi(int selfi) {
        this.selfi = selfi;
    }

    public void setSelfiMandatory(int selfiMandatory) {
        this.selfiMandatory = selfiMandatory;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
