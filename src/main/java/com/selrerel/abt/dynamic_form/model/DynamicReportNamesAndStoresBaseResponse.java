/*
 * Carries a reply whose data is one object holding two lists, report names and stores, beside the
 * status flag and message. data is null when its key is absent, so its lists are reached only
 * after a null check.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicReportNamesAndStoresBaseResponse {
    @Expose
    @SerializedName("data")
    public DynamicReportNamesAndStoresDataModel data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    public DynamicReportNamesAndStoresDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
