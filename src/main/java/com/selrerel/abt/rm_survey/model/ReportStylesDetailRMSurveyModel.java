/*
 * One style entry in a survey report: the style id and name, an issue name, comments and its
 * images, which Gson writes under reportStylesImages and which stay null until assigned.
 */
package com.selrerel.abt.rm_survey.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportStylesDetailRMSurveyModel {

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

    @SerializedName("reportStylesImages")
    @Expose
    public List<ShelfAnalysisImageRMSurveyModel> reportStylesImages = null;
}
