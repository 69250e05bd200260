/*
 * Holds the parsed reply of a manager-agents performance call: a Boolean status, a message and a
 * list of GetManagerAgentsModel entries, each filled by Gson from the JSON key named in its
 * annotation.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsModel;

import java.util.List;

public class GetManagerAgentsPerformanceResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<GetManagerAgentsModel> data = null;

    public List<GetManagerAgentsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<GetManagerAgentsModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
