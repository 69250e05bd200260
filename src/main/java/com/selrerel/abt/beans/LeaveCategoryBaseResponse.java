/*
 * Wraps a JSON reply carrying a message, a status flag and a list of LeaveCategoryModel entries.
 * Gson writes the private fields directly, and the setters let code build or change a reply by
 * hand.
 */
package com.selrerel.abt.beans;

import java.util.List;

public class LeaveCategoryBaseResponse {

    @com.google.gson.annotations.SerializedName("message")
    @com.google.gson.annotations.Expose
    private String message;

    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    private Boolean status;

    /**
     * Null until Gson finds a data key or setData is called. setData stores the list reference it
     * is given, so later changes to that list show through getData.
     */
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private List<LeaveCategoryModel> data = null;

    public List<LeaveCategoryModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<LeaveCategoryModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
