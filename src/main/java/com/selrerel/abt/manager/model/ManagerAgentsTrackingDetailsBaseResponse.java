/*
 * Top-level reply for agent tracking details: Gson fills a list of tracking entries, the message
 * and the status flag by key. data stays null if its key is missing, and the getters return the
 * fields as stored.
 */
package com.selrerel.abt.manager.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAgentsTrackingDetailsBaseResponse {
    @Expose
    @SerializedName("data")
    public List<ManagerAgentsTrackingDetailsModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<ManagerAgentsTrackingDetailsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
