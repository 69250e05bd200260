/*
 * Same shape as the outlet contacts wrapper, except that data is a list of
 * SubmitOutletContactModel. Fields are public with no accessors, and data starts null.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletContactsNewBaseResponse {
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;
    @Expose
    @SerializedName(value = "data")
    public List<SubmitOutletContactModel> data = null;
}
