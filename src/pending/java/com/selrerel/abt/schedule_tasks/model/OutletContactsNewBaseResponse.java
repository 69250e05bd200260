package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Same shape as OutletContactsBaseResponse, but its elements are SubmitOutletContactModel.
 */
public class OutletContactsNewBaseResponse {
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;
    @Expose
    @JsonKeyName(value = "data")
    public List<SubmitOutletContactModel> data = null;
}
