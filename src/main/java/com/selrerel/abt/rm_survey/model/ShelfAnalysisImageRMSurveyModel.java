/*
 * Wraps a single image path as a JSON object with one path key.
 */
package com.selrerel.abt.rm_survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShelfAnalysisImageRMSurveyModel {

    @SerializedName("path")
    @Expose
    public String path;
}
