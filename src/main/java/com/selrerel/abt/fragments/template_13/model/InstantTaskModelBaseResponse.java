/*
 * Gson target for a whole response with data, message and status. status is a boxed Boolean, so a
 * missing key leaves it null, and using getStatus() directly in a condition then throws
 * NullPointerException on unboxing.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantTaskModelBaseResponse {
    @SerializedName("data")
    @Expose
    public InstantTaskDataModel data;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;


    public InstantTaskDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
