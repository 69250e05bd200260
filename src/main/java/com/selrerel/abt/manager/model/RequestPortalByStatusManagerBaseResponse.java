/*
 * Wraps a reply parsed by Gson: a message, a Boolean status and a list of request records. Each
 * field stays null when its key is absent from the JSON, so callers unboxing getStatus need a null
 * check.
 */
package com.selrerel.abt.manager.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPortalByStatusManagerBaseResponse {

    @SerializedName(value = "message")
    @Expose
    public String message;
    @SerializedName(value = "status")
    @Expose
    public Boolean status;
    @SerializedName(value = "data")
    @Expose
    public List<RequestPortalByStatusManagerDataModel> data = null;

    public List<RequestPortalByStatusManagerDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
