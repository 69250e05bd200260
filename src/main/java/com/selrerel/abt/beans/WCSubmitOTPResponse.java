/*
 * Maps a JSON response holding a nested data object, a message and a status flag; each field is
 * public and also has a plain getter and setter.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCSubmitOTPResponse {

    @Expose
    @SerializedName("data")
    public WCSubmitOTPResponseData data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public WCSubmitOTPResponseData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(WCSubmitOTPResponseData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
