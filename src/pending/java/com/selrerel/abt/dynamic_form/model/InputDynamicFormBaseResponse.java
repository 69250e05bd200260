/*
 * Wraps a server reply with status, message and an InputDataDynamicFormModel in data, which sorts
 * the form's inputs into text, dropdown and date lists. It matches InputDynamicForm2BaseResponse
 * in shape, but its data type differs, so the two replies parse into separate classes.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputDynamicFormBaseResponse {
    @Expose
    @SerializedName("data")
    private InputDataDynamicFormModel data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public InputDataDynamicFormModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(InputDataDynamicFormModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
