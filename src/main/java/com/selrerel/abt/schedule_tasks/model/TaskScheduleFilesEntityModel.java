/*
 * Describes one uploaded file: its path, an integer type code, an id and an upload time. The
 * fields are private, so Gson and the accessor pairs are the only way in or out.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskScheduleFilesEntityModel {

    @SerializedName("filePath")
    @Expose
    private String filePath;

    /**
     * Integer code with no mapping defined here; it is null until set.
     */
    @SerializedName("fileType")
    @Expose
    private Integer fileType;

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Long rather than String, so the JSON value must be numeric for Gson to parse it; the unit is
     * not fixed here.
     */
    @SerializedName("uploadedTime")
    @Expose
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
