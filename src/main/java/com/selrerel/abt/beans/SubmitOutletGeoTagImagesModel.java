/*
 * Holds only a path, set by hand and written to JSON under the path key; an unset path stays null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image taken when an outlet is geo-tagged.
 */
public class SubmitOutletGeoTagImagesModel {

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
