package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * File attached to a scheduled task; uploadedTime is a boxed Long and is null when the key is
 * absent.
 */
public class TaskScheduleFilesEntityModel {

    @JsonKeyName("filePath")
    @JsonExposed
    private String filePath;

    @JsonKeyName("fileType")
    @JsonExposed
    private Integer fileType;

    @JsonKeyName("id")
    @JsonExposed
    private Integer id;

    @JsonKeyName("uploadedTime")
    @JsonExposed
    private Long uploadedTime;


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getUploadedTime() {
        return uploadedTime;
    }

    public void setUploadedTime(Long uploadedTime) {
        this.uploadedTime = uploadedTime;
    }
}
