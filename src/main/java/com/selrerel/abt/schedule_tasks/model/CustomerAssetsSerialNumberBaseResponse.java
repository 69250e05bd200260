/*
 * Wrapper for a list of customer assets: message, a boxed status, and data as a list of
 * CustomerAssetsSerialModel. It has setters as well as getters, so code can build or change a
 * response locally. data starts null, and setData stores the given list reference without copying
 * it.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerAssetsSerialNumberBaseResponse {

    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "status")
    private Boolean status;
    @Expose
    @SerializedName(value = "data")
    private List<CustomerAssetsSerialModel> data = null;

    public List<CustomerAssetsSerialModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<CustomerAssetsSerialModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
