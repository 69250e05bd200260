/*
 * Wraps the server reply that lists dynamic forms: a status flag, a message and the form entries
 * under the JSON key data.
 */
package com.selrerel.abt.dynamic_form.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicFormListBaseResponse {
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Boxed, so it is null rather than false when the key is absent.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * Stays null when the JSON has no data key, so a null check is needed before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<DynamicFormListModel> data = null;

    public List<DynamicFormListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<DynamicFormListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
