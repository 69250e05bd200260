package com.selrerel.abt.beans;

import json.JsonExposed;
import json.JsonFieldName;

/**
 * Response body of the OTP submit call; only fields marked JsonExposed are mapped, each under the
 * name given in JsonFieldName.
 */
public class WCSubmitOTPResponse {

    @JsonExposed
    @JsonFieldName("data")
    public WCSubmitOTPResponseData data;
    @JsonExposed
    @JsonFieldName("message")
    public String message;
    @JsonExposed
    @JsonFieldName("status")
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
