/*
 * Wraps a states list response as a message, a status flag and the data list, all read by Gson
 * from the keys named in @SerializedName.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatesBaseResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * Stays null, not empty, when the data key is absent; status is a boxed Boolean and can be
     * null too.
     */
    @Expose
    @SerializedName("data")
    private List<StatesModel> data = null;

    public List<StatesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<StatesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
