/*
 * Built either by Gson from JSON or by hand through the no-argument constructor and setters; an
 * Integer type stays null when never set, and Gson's default serialization leaves null fields out
 * of the JSON.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a report: its type and the path the server gave for it.
 */
public class DefaultTempSubmitReportImagesModel {

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("path")
    private String path;

    public DefaultTempSubmitReportImagesModel() {
    }

    public Integer getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
