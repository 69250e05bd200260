package com.selrerel.abt.fragments.template_13.model;

import y9.a_2;
import y9.c_2;

/**
 * Envelope for the end-task create-report response; unlike the list responses, data is a single
 * object.
 */
public class EndTaskCreateReportBaseResponse {

    @c_2("status")
    @a_2
    private Boolean status;

    @c_2("message")
    @a_2
    private String message;

    /**
     * Null when the response has no data key, so check it before use.
     */
    @c_2("data")
    @a_2
    private EndTaskCreateReportModel data;

    public EndTaskCreateReportModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxed; null when status is absent, so do not unbox without a check.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setData(EndTaskCreateReportModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
