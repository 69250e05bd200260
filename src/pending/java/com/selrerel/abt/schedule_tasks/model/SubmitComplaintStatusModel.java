package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body carrying a complaint's status change; each field is written under the JSON key
 * named in its annotation, so renaming a field leaves the wire format unchanged.
 */
public class SubmitComplaintStatusModel {
    @JsonKeyName("complaintNumber")
    @JsonExposed
    public String complaintNumber;

    @JsonKeyName("complaintStatus")
    @JsonExposed
    public Integer complaintStatus;

    @JsonKeyName("taskId")
    @JsonExposed
    public Integer taskId;
}
