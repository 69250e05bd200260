/*
 * Wraps a server reply as Gson-mapped fields: a message, a Boolean status and a list of
 * AdminClientStatusModel entries under data. Each field is null when its JSON key is absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminClientStatusBaseResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("data")
    public List<AdminClientStatusModel> data = null;

    public List<AdminClientStatusModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
