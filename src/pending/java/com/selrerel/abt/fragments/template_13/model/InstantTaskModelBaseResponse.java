package com.selrerel.abt.fragments.template_13.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Response wrapper whose status is a boxed Boolean, so it is null when the key is missing;
 * unboxing it directly would throw.
 */
public class InstantTaskModelBaseResponse {
    @JsonKeyName("data")
    @Expose
    public InstantTaskDataModel data;

    @JsonKeyName("message")
    @Expose
    public String message;

    @JsonKeyName("status")
    @Expose
    public Boolean status;


    /**
     * Returns null when the response carried no "data" object.
     */
    public InstantTaskDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
