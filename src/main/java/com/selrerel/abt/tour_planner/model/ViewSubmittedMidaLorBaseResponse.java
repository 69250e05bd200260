/*
 * Parsed reply listing submitted agenda entries: a status flag, a message and a list of entry
 * objects, each bound by Gson to its annotated key. The data field stays null if the JSON lacks
 * it.
 */
package com.selrerel.abt.tour_planner.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewSubmittedMidaLorBaseResponse {
    @Expose
    @SerializedName("data")
    public List<ViewSubmittedMidaLorModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<ViewSubmittedMidaLorModel> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }
}
