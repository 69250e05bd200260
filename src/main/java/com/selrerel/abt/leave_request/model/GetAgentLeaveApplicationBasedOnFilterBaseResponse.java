/*
 * Holds the JSON envelope Gson fills for a filtered list of leave applications:
 * GetAgentLeaveApplicationBasedOnFilterModel entries under data, plus message and status.
 */
package com.selrerel.abt.leave_request.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAgentLeaveApplicationBasedOnFilterBaseResponse {

    /**
     * Initialised to null, and stays null when the data key is absent.
     */
    @Expose
    @SerializedName("data")
    public List<GetAgentLeaveApplicationBasedOnFilterModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<GetAgentLeaveApplicationBasedOnFilterModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
