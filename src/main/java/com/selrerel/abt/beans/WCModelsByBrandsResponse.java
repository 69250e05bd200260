/*
 * Wraps a reply listing catalog entries: Gson reads a status flag, a message and a JSON array
 * under data into a list of WCModelsByBrandData.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WCModelsByBrandsResponse {
    @Expose
    @SerializedName("data")
    public List<WCModelsByBrandData> data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<WCModelsByBrandData> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setData(List<WCModelsByBrandData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
