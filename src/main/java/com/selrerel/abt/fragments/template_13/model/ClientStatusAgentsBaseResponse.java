/*
 * Gson envelope with the same status, message and data keys as ClientNamesListBaseResponse, but
 * its data list holds ClientStatusAgentsModel entries; the getters and setters read and replace
 * the fields without checks.
 */
package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientStatusAgentsBaseResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * status is a Boolean object, so it is null when its key is missing; this list is likewise
     * null when the key is absent and empty for an empty array.
     */
    @SerializedName("data")
    @Expose
    private List<ClientStatusAgentsModel> data = null;

    public List<ClientStatusAgentsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<ClientStatusAgentsModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
