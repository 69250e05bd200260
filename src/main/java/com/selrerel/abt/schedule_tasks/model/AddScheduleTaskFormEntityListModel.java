/*
 * Plain Gson-mapped holder for one entry of a list used by the schedule-task form. It carries an
 * admin id, a numeric settings id and a task name and value pair. Fields are set either by Gson
 * from the matching JSON keys or through the setters. Nothing is checked, so any field may be
 * null.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScheduleTaskFormEntityListModel {

    @Expose
    @SerializedName(value = "adminId")
    private String adminId;
    @Expose
    @SerializedName(value = "settingsId")
    private Integer settingsId;
    @Expose
    @SerializedName(value = "taskName")
    private String taskName;
    @Expose
    @SerializedName(value = "taskValue")
    private String taskValue;

    public String getAdminId() {
        return adminId;
    }

    public Integer getSettingsId() {
        return settingsId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskValue() {
        return taskValue;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setSettingsId(Integer settingsId) {
        this.settingsId = settingsId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskValue(String taskValue) {
        this.taskValue = taskValue;
    }
}
