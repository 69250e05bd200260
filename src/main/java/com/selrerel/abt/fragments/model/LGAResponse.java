/*
 * Gson wrapper for the LGA list response in the status, message and data shape; it mirrors
 * LGADistrictResponse but holds LGAModel entries.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LGAResponse {

    /**
     * Gson leaves this null when the key is missing, and nothing here replaces it with an empty
     * list.
     */
    @Expose
    @SerializedName("data")
    private List<LGAModel> data = null;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<LGAModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<LGAModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
