/*
 * Carries the server reply for one report: status, message and the report content in data. Gson
 * reads data as a plain string, so any structure inside it is left for the caller to parse.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicFormReportByIdBaseResponse {
    @Expose
    @SerializedName("data")
    public String data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
