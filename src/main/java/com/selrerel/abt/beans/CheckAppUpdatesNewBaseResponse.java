/*
 * Wraps one JSON response as data, message and status. The fields are public and can also be read
 * through getters. All three are object types, so any key missing from the JSON leaves its field
 * null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAppUpdatesNewBaseResponse {

    @Expose
    @SerializedName(value = "data")
    public CheckAppUpdateNewDataModel data;
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;

    public CheckAppUpdateNewDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
