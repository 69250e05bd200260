package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Wrapper for the list of task domains; data stays null when the response has no "data" key.
 */
public class GetTaskDomainsBaseResponse {

    @Expose
    @JsonKeyName("data")
    public List<GetTaskDomainsModel> data = null;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("status")
    public Boolean status;

    public List<GetTaskDomainsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
