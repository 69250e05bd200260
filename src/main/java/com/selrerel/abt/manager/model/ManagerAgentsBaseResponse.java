/*
 * Top-level reply for the agent list. Unlike the other reply wrappers, its fields are private and
 * have setters, so Gson fills them by reflection while other code reads or replaces them only
 * through the accessors. data stays null when its key is absent.
 */
package com.selrerel.abt.manager.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAgentsBaseResponse {
    @Expose
    @SerializedName("data")
    private List<ManagerAgentsModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<ManagerAgentsModel> getData() {
        return data;
    }

    public void setData(List<ManagerAgentsModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
