/*
 * Maps a reply with a list of task domain entries under data, plus message and status, all public
 * and also returned by getters.
 */
package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTaskDomainsBaseResponse {

    /**
     * data stays null when the key is missing or null in the JSON, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<GetTaskDomainsModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<GetTaskDomainsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
