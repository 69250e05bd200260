package com.selrerel.abt.beans;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * Envelope for a single store. data is one object, not a list, and status is a Boolean that can be
 * null, so unboxing it without a check can throw.
 */
public class DriveInGetStoresBaseResponse {

    @Expose
    @JsonKeyName("message")
    private String message;

    @Expose
    @JsonKeyName("status")
    private Boolean status;

    @Expose
    @JsonKeyName("data")
    private DriveInGetStoresModel data;

    public DriveInGetStoresModel getData() {
        return data;
    }

    public void setData(DriveInGetStoresModel data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
