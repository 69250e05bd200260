package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Response with the pick-list entries; data starts as null, so check it before iterating.
 */
public class TasksPickListBaseResponse {

    @JsonKeyName("data")
    @JsonExposed
    public List<TasksPickListDataModel> data = null;

    @JsonKeyName("message")
    @JsonExposed
    public String message;

    @JsonKeyName("status")
    @JsonExposed
    public Boolean status;

}
