/*
 * Gson envelope for a reply that returns client names: a Boolean status, a message string and a
 * data list of ClientNamesListModel, each mapped from the key in its SerializedName annotation and
 * reached through plain getters and setters.
 */
package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientNamesListBaseResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the data key is absent or JSON null; an empty array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<ClientNamesListModel> data = null;

    public List<ClientNamesListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<ClientNamesListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
