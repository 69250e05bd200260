/*
 * Gson fills this reply's agent list, message and status from the matching keys.
 */
package com.selrerel.abt.fragments.template_27.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply listing a manager's agents.
 */
public class GetManagerAgentsBaseResponseTemp27 {
    @Expose
    @SerializedName("data")
    private List<GetManagerAgentsModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private boolean status;

    public List<GetManagerAgentsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Although it is named getStatus, this getter returns a primitive, so a missing status reads
     * as false, never null.
     */
    public boolean getStatus() {
        return status;
    }
}
