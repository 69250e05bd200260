/*
 * Holds the top-level JSON reply for the employee summary: a data payload, a message string and a
 * status flag, which Gson fills by their serialized key names and the getters return unchanged.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllEmployeeSummaryBaseResponse {

    @Expose
    @SerializedName("data")
    public AllEmployeeSummaryDataModel data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public AllEmployeeSummaryDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
