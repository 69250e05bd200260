/*
 * Wraps a single path string that Gson reads or writes under the key path. The setter lets a
 * caller build one before it is serialized.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image sent with a sales or return report: the path the server gave for the uploaded file.
 */
public class SalesReportImagesEntityModel {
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
