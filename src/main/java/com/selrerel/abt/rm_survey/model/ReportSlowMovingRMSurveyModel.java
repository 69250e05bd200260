/*
 * One slow-moving style in a survey report with its issue name and comments; it has the same
 * fields as the report-styles entry but serializes its images under slowMovingImages.
 */
package com.selrerel.abt.rm_survey.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportSlowMovingRMSurveyModel {

    @SerializedName("styleId")
    @Expose
    public Integer styleId;

    @SerializedName("styleName")
    @Expose
    public String styleName;

    @SerializedName("issueName")
    @Expose
    public String issueName;

    @SerializedName("comments")
    @Expose
    public String comments;

    @SerializedName("slowMovingImages")
    @Expose
    public List<ShelfAnalysisImageRMSurveyModel> slowMovingImages = null;
}
