/*
 * Wraps a single DriveInGetStoresModel object under "data", together with "message" and "status",
 * all mapped by Gson. status is a boxed Boolean, so it reads null when its key is missing.
 * Unboxing it in a plain condition would then throw a NullPointerException.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriveInGetStoresBaseResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("data")
    private DriveInGetStoresModel data;

    public DriveInGetStoresModel getData() {
        return data;
    }

    public void setData(DriveInGetStoresModel data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
