package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Wrapper for the list of task subtypes; data stays null when the response has no "data" key.
 */
public class GetTaskSubTypesTemp13BaseResponse {


    @Expose
    @JsonKeyName("data")
    public List<GetTaskSubTypesTemp13Model> data = null;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("status")
    public Boolean status;

    public List<GetTaskSubTypesTemp13Model> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
