package com.selrerel.abt.fragments.template_13.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Holds the client and task objects found under the "data" key of an instant-task response; either
 * field stays null when its key is absent.
 */
public class InstantTaskDataModel {

    @JsonKeyName("client")
    @Expose
    public EndTaskCreateReportModel client;

    @JsonKeyName("task")
    @Expose
    public AgentTasksModel task;


    public EndTaskCreateReportModel getClient() {
        return client;
    }

    public AgentTasksModel getTask() {
        return task;
    }
}
