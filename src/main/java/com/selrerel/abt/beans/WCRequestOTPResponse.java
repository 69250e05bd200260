/*
 * Wraps the reply to an OTP request: Gson reads a Boolean status, a message text and a whole
 * number under data.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCRequestOTPResponse {
    /**
     * data must be an exact whole number within the Integer range; 1.5 or a JSON object under this
     * key makes the parse fail.
     */
    @Expose
    @SerializedName("data")
    public Integer data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public Integer getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
