/*
 * Gson sets the private fields and only getters exist; data is read as a string, and status, a
 * Boolean object, is null when absent, so unboxing it without a check would throw.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server envelope: data (String), message and status as the JSON gives them; data is null when the key is absent.
 */
public class DataStringBaseResponse {

    @Expose
    @SerializedName("data")
    private String data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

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
