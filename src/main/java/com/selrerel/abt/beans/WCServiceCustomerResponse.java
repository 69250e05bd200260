/*
 * Gson fills the public status, message and data fields; the setters let code build or change a
 * response by hand, and a missing key leaves its field null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to saving a service customer: the status, a message and the customer id.
 */
public class WCServiceCustomerResponse {
    /**
     * Boolean object: test it with Boolean.TRUE.equals, since an absent status is null and
     * unboxing it would throw.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public String data;

    public Boolean getStatus() {
        return this.status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
