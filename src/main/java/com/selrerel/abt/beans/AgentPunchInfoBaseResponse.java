/*
 * Response wrapper with a single AgentPunchInfoModel under "data", a message and a Boolean status,
 * each field with a getter and a setter.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentPunchInfoBaseResponse {
    /**
     * data is null when "data" is missing or null in the reply, and status is likewise null, not
     * false, when absent.
     */
    @Expose
    @SerializedName("data")
    private AgentPunchInfoModel data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public AgentPunchInfoModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(AgentPunchInfoModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
