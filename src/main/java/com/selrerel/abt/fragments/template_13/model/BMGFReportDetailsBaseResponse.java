/*
 * Gson target for a reply holding a message, a Boolean status and a list of
 * BMGFReportDetailsDataModel. The fields are public and have no setters, and data or status stays
 * null when its key is absent.
 */
package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BMGFReportDetailsBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("data")
    public List<BMGFReportDetailsDataModel> data = null;

    public List<BMGFReportDetailsDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
