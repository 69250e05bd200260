/*
 * Wraps the mapped-customers reply. Gson fills data, message and status, and the getters return
 * them as read.
 */
package com.selrerel.abt.fragments.template_25.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<AgentMappedCustomersModel>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class AgentMappedCustomersTemp25BaseResponse {

    @Expose
    @SerializedName("data")
    private List<AgentMappedCustomersModel> data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<AgentMappedCustomersModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * isStatus returns the boxed field, exactly as getStatus does, so a reply without status
     * yields null rather than false.
     */
    public Boolean isStatus() {
        return status;
    }
}
