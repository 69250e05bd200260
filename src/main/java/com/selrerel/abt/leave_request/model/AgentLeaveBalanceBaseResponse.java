/*
 * Holds the JSON envelope Gson fills for a leave-balance reply: a data list of
 * AgentLeaveBalanceModel entries, a message and a status flag.
 */
package com.selrerel.abt.leave_request.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentLeaveBalanceBaseResponse {
    /**
     * Stays null when the reply has no data key.
     */
    @Expose
    @SerializedName("data")
    public List<AgentLeaveBalanceModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<AgentLeaveBalanceModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
