package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Setting entry keyed by settingsId, with a name and value. It is not Parcelable, so it can only
 * be passed within the process or as JSON.
 */
public class AddScheduleTaskFormEntityListModel {

    @Expose
    @JsonKeyName(value = "adminId")
    private String adminId;
    @Expose
    @JsonKeyName(value = "settingsId")
    private Integer settingsId;
    @Expose
    @JsonKeyName(value = "taskName")
    private String taskName;
    @Expose
    @JsonKeyName(value = "taskValue")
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
