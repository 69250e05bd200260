/*
 * JSON envelope whose data key is a list of strings. The fields are public with no accessors, and
 * data stays null, not an empty list, when the key is absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataStringArrayBaseResponse {
    @Expose
    @SerializedName(value = "data")
    public List<String> data = null;
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;
}
