/*
 * One fast-moving style in a survey report: the style id and name, a rating held as a String, a
 * comment, and a list of image paths that stays null unless set.
 */
package com.selrerel.abt.rm_survey.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportFastMovingDetailRMSurveyModel {

    @SerializedName("styleId")
    @Expose
    public Integer styleId;

    @SerializedName("styleName")
    @Expose
    public String styleName;

    @SerializedName("rating")
    @Expose
    public String rating;

    @SerializedName("comment")
    @Expose
    public String comment;

    @SerializedName("fastMovingImages")
    @Expose
    public List<ShelfAnalysisImageRMSurveyModel> fastMovingImages = null;
}
