/*
 * Gson envelope for a customer request call: a data object with reqId and taskId, plus a message
 * string and a boolean status.
 */
package com.selrerel.abt.request_portal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRequestBaseResponse {

    @Expose
    @SerializedName("data")
    public CustomerRequestBaseDataModel data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;
}
