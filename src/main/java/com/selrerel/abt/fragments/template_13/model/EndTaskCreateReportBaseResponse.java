/*
 * Gson envelope for a reply carrying a status flag, a message and a single
 * EndTaskCreateReportModel under data, with plain getters and setters.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndTaskCreateReportBaseResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Unlike the list envelopes, data here is one object. Gson fails the parse if the JSON holds
     * an array under this key, and leaves the field null when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private EndTaskCreateReportModel data;

    public EndTaskCreateReportModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(EndTaskCreateReportModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
