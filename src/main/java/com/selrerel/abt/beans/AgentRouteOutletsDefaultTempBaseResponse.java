/*
 * Wraps a response envelope as Gson reads it: a Boolean status, a message text and a data list of
 * AgentRouteOutletsDefaultTempModel outlets. A key missing from the JSON leaves its field null,
 * and getData hands back the held list itself rather than a copy.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AgentRouteOutletsDefaultTempBaseResponse {
    @SerializedName("data")
    @Expose
    private List<AgentRouteOutletsDefaultTempModel> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<AgentRouteOutletsDefaultTempModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AgentRouteOutletsDefaultTempModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
