package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * List wrapper for complaint statuses. Check data and status for null before use.
 */
public class ComplaintStatusDetailsBaseResponse {
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;
    @Expose
    @JsonKeyName(value = "data")
    public List<ComplaintStatusDetailsModel> data = null;

    public List<ComplaintStatusDetailsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
