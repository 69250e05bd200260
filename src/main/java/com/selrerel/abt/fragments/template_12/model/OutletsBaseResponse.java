/*
 * Wraps a server reply that lists outlets: a message, a Boolean status, and the outlets under the
 * JSON key data, each read by Gson into an OutletsModel.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletsBaseResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * Stays null when the reply has no data key, so iterating the result of getData without a null
     * check would throw.
     */
    @Expose
    @SerializedName("data")
    private List<OutletsModel> data = null;

    public List<OutletsModel> getData() {
        return data;
    }

    public void setData(List<OutletsModel> data) {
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
