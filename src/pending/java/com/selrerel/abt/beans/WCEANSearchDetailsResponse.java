package com.selrerel.abt.beans;

import serialization.JsonField;
import serialization.JsonFieldName;

/**
 * The envelope for an EAN lookup. data is a single object, not a list, and may be null when status
 * is false or the key is absent.
 */
public class WCEANSearchDetailsResponse {
    @JsonField
    @JsonFieldName("data")
    public WCEANSearchDetails data;
    @JsonField
    @JsonFieldName("message")
    public String message;
    /**
     * A boxed Boolean, so a missing key gives null. Test it with Boolean.TRUE.equals(...) rather
     * than unboxing it.
     */
    @JsonField
    @JsonFieldName("status")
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
