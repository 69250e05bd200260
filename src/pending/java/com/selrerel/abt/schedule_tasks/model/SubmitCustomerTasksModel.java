package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body for the owner's tasks between two dates (viewOwnerTasks); the dates are strings in
 * whatever format the screen sends.
 */
public class SubmitCustomerTasksModel {

    @JsonKeyName("userId")
    @JsonExposed
    public String userId;

    @JsonKeyName("startDate")
    @JsonExposed
    public String startDate;

    @JsonKeyName("endDate")
    @JsonExposed
    public String endDate;

    public SubmitCustomerTasksModel(String userId, String startDate, String endDate) {
        this.userId = userId;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
