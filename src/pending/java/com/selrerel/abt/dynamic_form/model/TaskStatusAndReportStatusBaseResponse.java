package com.selrerel.abt.dynamic_form.model;

import y9.a_2;
import y9.c_2;

/**
 * Response wrapper: status tells success, message carries server text, data the payload.
 */
public class TaskStatusAndReportStatusBaseResponse {

    @a_2
    @c_2("data")
    public TaskStatusAndReportStatusDataModel data;

    @a_2
    @c_2("message")
    public String message;

    /**
     * Boxed, so it can be null when the key is missing; unboxing it then throws.
     */
    @a_2
    @c_2("status")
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
