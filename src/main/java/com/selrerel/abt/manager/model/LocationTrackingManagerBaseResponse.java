/*
 * Top-level reply for location tracking: Gson fills the list of tracking entries, the message and
 * the status by key, and the getters return them as stored. The list remains null when the data
 * key is absent.
 */
package com.selrerel.abt.manager.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationTrackingManagerBaseResponse {
    @Expose
    @SerializedName("data")
    public List<LocationTrackingManagerDataModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<LocationTrackingManagerDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
