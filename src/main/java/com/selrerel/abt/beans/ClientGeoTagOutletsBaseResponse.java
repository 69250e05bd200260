/*
 * Envelope for a list of ClientGeoTagOutletsModel entries together with message and status, filled
 * by Gson from the data, message and status keys and exposed through plain getters and setters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientGeoTagOutletsBaseResponse {
    /**
     * Starts null and stays null when the response has no data key, so callers must check getData
     * before iterating. An empty JSON array yields an empty list instead.
     */
    @Expose
    @SerializedName(value = "data")
    private List<ClientGeoTagOutletsModel> data = null;
    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "status")
    private Boolean status;

    public List<ClientGeoTagOutletsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<ClientGeoTagOutletsModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
