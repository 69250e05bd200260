/*
 * Wrapper for brands fetched by category id, with message, a boxed status and data typed as a list
 * of CustomerAssetsSerialNumberModel. Getters and setters give full read and write access. setData
 * keeps the caller's list reference, and data is null until Gson or a setter assigns it.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAssetsBrandsBasedOnCategoryIdBaseResponse {

    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "status")
    private Boolean status;
    @Expose
    @SerializedName(value = "data")
    private List<CustomerAssetsSerialNumberModel> data = null;

    public List<CustomerAssetsSerialNumberModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<CustomerAssetsSerialNumberModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
