/*
 * Gson reads the file's path from the JSON key "path"; it stays null when the key is absent.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One file attached to a scheduled task.
 */
public class TaskScheduleFileEntityManagerModel {

    @Expose
    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
