/*
 * Carries a routes response envelope as Gson reads it: a Boolean status, a message and a data list
 * of AgentRoutesDefaultTempModel entries. Getters hand back the stored references, so getData
 * returns the same list object held here, or null when the key is absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AgentRoutesDefaultTempBaseResponse {
    @SerializedName("data")
    @Expose
    private List<AgentRoutesDefaultTempModel> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<AgentRoutesDefaultTempModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentRoutesDefaultTempModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
