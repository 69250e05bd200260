/*
 * Wrapper for an outlet's contacts: message, a boxed status, and data as a list of
 * OutletContactsDataModel. There are no getters, so these are read through the public fields.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletContactsBaseResponse {
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;
    @Expose
    @SerializedName(value = "data")
    public List<OutletContactsDataModel> data = null;
}
