package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps an EAN lookup reply as Gson reads it: a status flag, a message text and one
 * WCEANSearchDetails object under data.
 */
public class WCEANSearchDetailsResponse {
    @Expose
    @SerializedName("data")
    public WCEANSearchDetails data;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Boxed Boolean: if (getStatus()) throws NullPointerException when the key is absent, while
     * Boolean.TRUE.equals(getStatus()) returns false.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    public WCEANSearchDetails getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setData(WCEANSearchDetails data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
