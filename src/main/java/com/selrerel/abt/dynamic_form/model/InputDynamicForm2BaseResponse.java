/*
 * Wraps the server reply carrying one dynamic form definition: status, message and an
 * InputDataDynamicForm2Model in data with the form's fields. Unlike the list replies it has
 * setters, so the reply can also be built or changed in code.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputDynamicForm2BaseResponse {
    @Expose
    @SerializedName("data")
    private InputDataDynamicForm2Model data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public InputDataDynamicForm2Model getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(InputDataDynamicForm2Model data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
