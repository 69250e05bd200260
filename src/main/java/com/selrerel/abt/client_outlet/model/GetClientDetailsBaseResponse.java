/*
 * Wraps the single-client details response, with Gson filling message, data and status. The
 * getters return them unchanged, so a missing status key makes getStatus return null, and unboxing
 * that null throws NullPointerException.
 */
package com.selrerel.abt.client_outlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClientDetailsBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public GetClientDetailsDataModel data;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public GetClientDetailsDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
