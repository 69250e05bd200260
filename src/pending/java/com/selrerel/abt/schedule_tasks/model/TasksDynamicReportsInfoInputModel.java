package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body asking for the dynamic report info of a complaint under its parent task.
 */
public class TasksDynamicReportsInfoInputModel {

    @JsonKeyName("complaintNumber")
    @JsonExposed
    public String complaintNumber;

    @JsonKeyName("parentTaskId")
    @JsonExposed
    public Integer parentTaskId;

    @JsonKeyName("userId")
    @JsonExposed
    public String userId;
}
