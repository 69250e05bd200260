/*
 * Response wrapper with a single AgentPerformanceTemp12Model under "data", plus a message and a
 * Boolean status, each field with a getter and a setter.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentPerformanceTemp12BaseResponse {
    /**
     * data is null when the reply has no "data" object, so callers of getData() need a null check
     * before reading the counts.
     */
    @Expose
    @SerializedName("data")
    private AgentPerformanceTemp12Model data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public AgentPerformanceTemp12Model getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(AgentPerformanceTemp12Model data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
