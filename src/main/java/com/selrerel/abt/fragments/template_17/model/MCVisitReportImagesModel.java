/*
 * Holds one image entry of a report as a plain Gson data object: three exposed fields sent as the
 * JSON keys type, path and modelId, filled through the three-argument constructor or through the
 * setters.
 */
package com.selrerel.abt.fragments.template_17.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MCVisitReportImagesModel {
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("modelId")
    private Integer modelId;

    /**
     * Gives Gson a no-argument constructor for reading JSON; every field stays null until set.
     */
    public MCVisitReportImagesModel() {
    }

    public MCVisitReportImagesModel( Integer type, String path, Integer modelId) {

        this.type = type;
        this.path = path;
        this.modelId = modelId;
    }



    public Integer getModelId() {
        return modelId;
    }

    public String getPath() {
        return path;
    }

    public Integer getType() {
        return type;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
