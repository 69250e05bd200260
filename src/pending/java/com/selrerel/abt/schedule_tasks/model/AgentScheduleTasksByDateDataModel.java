package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.beans.AgentScheduleTasksModel;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * One day's group of tasks: taskDate is the numeric date and taskDateValue is its text form. The
 * tasks list is null when absent.
 */
public class AgentScheduleTasksByDateDataModel {
    @Expose
    @JsonKeyName(value = "taskDate")
    public Long taskDate;
    @Expose
    @JsonKeyName(value = "taskDateValue")
    public String taskDateValue;
    @Expose
    @JsonKeyName(value = "tasks")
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
