/*
 * One group of agent tasks, holding a Long taskDate, a text taskDateValue and the list of
 * AgentScheduleTasksModel entries for that group. Fields are public and also have getters. tasks
 * is null, not empty, when the JSON omits it.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentScheduleTasksByDateDataModel {
    @Expose
    @SerializedName(value = "taskDate")
    public Long taskDate;
    @Expose
    @SerializedName(value = "taskDateValue")
    public String taskDateValue;
    @Expose
    @SerializedName(value = "tasks")
    public List<AgentScheduleTasksModel> tasks = null;

    public Long getTaskDate() {
        return taskDate;
    }

    public String getTaskDateValue() {
        return taskDateValue;
    }

    public List<AgentScheduleTasksModel> getTasks() {
        return tasks;
    }
}
