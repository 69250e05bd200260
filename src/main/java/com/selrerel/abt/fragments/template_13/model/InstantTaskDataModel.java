/*
 * Holds the two objects Gson reads from a data payload, client and task, each left null when its
 * key is absent from the JSON.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantTaskDataModel {

    @SerializedName("client")
    @Expose
    public EndTaskCreateReportModel client;

    @SerializedName("task")
    @Expose
    public AgentTasksModel task;


    public EndTaskCreateReportModel getClient() {
        return client;
    }

    public AgentTasksModel getTask() {
        return task;
    }
}
