/*
 * Envelope that Gson fills from a reply carrying a message, a Boolean status and a list of routes;
 * setters let code build the same shape by hand. data stays null when the reply omits it, so an
 * empty result and a missing one look different to callers.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RoutesBaseResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("data")
    private List<RoutesModel> data = null;

    public List<RoutesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<RoutesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
