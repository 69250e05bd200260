/*
 * Response envelope holding a payload, a message and a status flag. The status is a boxed Boolean,
 * so unboxing it in a condition throws NullPointerException when the JSON omits it.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskStatusAndReportStatusBaseResponse {

    @Expose
    @SerializedName("data")
    public TaskStatusAndReportStatusDataModel data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    public TaskStatusAndReportStatusDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
