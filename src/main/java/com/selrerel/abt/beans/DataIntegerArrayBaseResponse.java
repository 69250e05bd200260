/*
 * Wraps a response whose data is a list of integers, along with a message and a Boolean status
 * flag, and exposes only getters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataIntegerArrayBaseResponse {

    /**
     * Stays null when the JSON has no "data" key.
     */
    @Expose
    @SerializedName("data")
    public List<Integer> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<Integer> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
