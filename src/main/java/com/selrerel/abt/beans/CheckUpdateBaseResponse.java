/*
 * Top-level JSON envelope for an update check: Gson fills data with a CheckUpdateDataModel, along
 * with message and status. All three are object types, so an absent key leaves null. getStatus
 * must be null-checked before it is unboxed to a boolean.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckUpdateBaseResponse {
    @Expose
    @SerializedName(value = "data")
    private CheckUpdateDataModel data;
    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "status")
    private Boolean status;

    public CheckUpdateDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(CheckUpdateDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


}
