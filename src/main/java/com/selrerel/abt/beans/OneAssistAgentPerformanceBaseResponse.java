/*
 * Gson fills the performance list, message and status; the list is null rather than empty when
 * data is missing.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<OneAssistAgentPerformanceModel>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class OneAssistAgentPerformanceBaseResponse {

    @Expose
    @SerializedName("data")
    private List<OneAssistAgentPerformanceModel> data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<OneAssistAgentPerformanceModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Gives a plain boolean that is false for both a false and an absent status, so callers can
     * test it without unboxing a null.
     */
    public boolean isStatus() {
        return Boolean.TRUE.equals(status);
    }
}
