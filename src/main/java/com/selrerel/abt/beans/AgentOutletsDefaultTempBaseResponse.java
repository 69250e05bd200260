/*
 * Response wrapper for outlet entries: a message, a Boolean status and a list of
 * AgentOutletsDefaultTempModel under "data", each field with a getter and a setter.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentOutletsDefaultTempBaseResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * data is null until it is set or filled from a "data" key; an absent key leaves it null
     * rather than empty.
     */
    @Expose
    @SerializedName("data")
    private List<AgentOutletsDefaultTempModel> data = null;

    public List<AgentOutletsDefaultTempModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentOutletsDefaultTempModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
