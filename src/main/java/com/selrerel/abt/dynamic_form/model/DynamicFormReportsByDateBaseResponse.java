/*
 * Carries a server reply listing report entries, each a DynamicFormReportsByDateModel, with a
 * status flag and message; the fields are public with getters and no setters.
 */
package com.selrerel.abt.dynamic_form.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicFormReportsByDateBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    /**
     * Null, not empty, when the JSON omits data.
     */
    @Expose
    @SerializedName("data")
    public List<DynamicFormReportsByDateModel> data = null;

    public List<DynamicFormReportsByDateModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
