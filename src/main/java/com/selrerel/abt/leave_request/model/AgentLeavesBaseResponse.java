/*
 * Holds the JSON envelope Gson fills for agent leave records: AgentLeavesModel entries under data,
 * plus message and status.
 */
package com.selrerel.abt.leave_request.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentLeavesBaseResponse {
    @Expose
    @SerializedName("data")
    public List<AgentLeavesModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Boxed, so it is null when the key is missing, and unboxing it then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<AgentLeavesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
