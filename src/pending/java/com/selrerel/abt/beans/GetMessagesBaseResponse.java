package com.selrerel.abt.beans;

import java.util.List;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * Response wrapper for a list of messages. data stays null, not empty, when the key is absent, so
 * check for null before iterating.
 */
public class GetMessagesBaseResponse {

    @Expose
    @JsonKeyName("message")
    private String message;

    @Expose
    @JsonKeyName("status")
    private Boolean status;

    @Expose
    @JsonKeyName("data")
    private List<GetMessagesModel> data = null;

    public List<GetMessagesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<GetMessagesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
