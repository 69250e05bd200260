package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Wraps report detail rows together with a message and status. Its fields are public, so they can
 * be changed without going through the getters.
 */
public class BMGFReportDetailsBaseResponse {

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("status")
    public Boolean status;

    /**
     * data starts as null, not as an empty list, so callers must check it before use.
     */
    @a_2
    @c_2("data")
    public List<BMGFReportDetailsDataModel> data = null;

    public List<BMGFReportDetailsDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
