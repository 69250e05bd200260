/*
 * Gson wrapper for a district list response in the status, message and data shape, with private
 * fields behind accessors.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LGADistrictResponse {

    /**
     * This is null when the JSON has no data key, so callers check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<LGADistrict> data = null;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<LGADistrict> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the boxed Boolean, so using it directly as an if condition throws when the key was
     * absent.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setData(List<LGADistrict> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
