/*
 * Response wrapper holding a message, a Boolean status and a list of outlet models under "data".
 * The fields are public and have getters only, so Gson fills them.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentOutletsByOutletTypeWithDistanceBaseResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<AgentOutletsByOutletTypeWithDistanceModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * data stays null when the reply has no "data" key.
     */
    @Expose
    @SerializedName("data")
    public List<AgentOutletsByOutletTypeWithDistanceModel> data = null;
}
