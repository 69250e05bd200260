/*
 * Read-only: Gson sets the private fields and only getters exist. Both data and status are Boolean
 * objects, so callers compare with Boolean.TRUE.equals or check for null before unboxing.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server envelope: data (Boolean), message and status as the JSON gives them; data is null when the key is absent.
 */
public class DataBooleanBaseResponse {

    @Expose
    @SerializedName("data")
    private Boolean data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public Boolean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
