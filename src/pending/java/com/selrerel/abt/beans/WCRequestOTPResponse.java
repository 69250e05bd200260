package com.selrerel.abt.beans;

import serialization.JsonField;
import serialization.JsonFieldName;

/**
 * The envelope returned for an OTP request. data is a single Integer and may be null.
 */
public class WCRequestOTPResponse {
    @JsonField
    @JsonFieldName("data")
    public Integer data;
    @JsonField
    @JsonFieldName("message")
    public String message;
    /**
     * A boxed Boolean that is null when absent. Test it with Boolean.TRUE.equals(...).
     */
    @JsonField
    @JsonFieldName("status")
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
