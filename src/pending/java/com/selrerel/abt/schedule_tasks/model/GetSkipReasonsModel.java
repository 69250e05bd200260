package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * The skip reasons come as plain strings. data is null when the key is absent.
 */
public class GetSkipReasonsModel {
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;
    @Expose
    @JsonKeyName(value = "data")
    public List<String> data = null;

    public List<String> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
