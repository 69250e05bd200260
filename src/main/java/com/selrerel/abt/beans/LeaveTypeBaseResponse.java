/*
 * Wraps a JSON reply with a message, a status flag and a list of LeaveTypesModel entries. It has
 * no accessors, so callers read the public fields, and data stays null if the key is absent.
 */
package com.selrerel.abt.beans;

import java.util.List;

public class LeaveTypeBaseResponse {

    @com.google.gson.annotations.SerializedName("message")
    @com.google.gson.annotations.Expose
    public String message;

    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    public Boolean status;

    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    public List<LeaveTypesModel> data = null;

}
