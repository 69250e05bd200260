/*
 * Wraps the routes reply. Gson fills the fields from the matching keys, and the getters return
 * them as read.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<SalesAgentAllRoutesModel>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class SalesAgentAllRoutesBaseResponse {

    @Expose
    @SerializedName("data")
    private List<SalesAgentAllRoutesModel> data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<SalesAgentAllRoutesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * isStatus returns the boxed field, the same as getStatus, so it is null when status is
     * absent.
     */
    public Boolean isStatus() {
        return status;
    }
}
