package com.selrerel.abt.rm_survey.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Fast-moving style entry. Its image list is null rather than empty unless it is set.
 */
public class ReportFastMovingDetailRMSurveyModel {

    @c_2("styleId")
    @a_2
    public Integer styleId;

    @c_2("styleName")
    @a_2
    public String styleName;

    @c_2("rating")
    @a_2
    public String rating;

    @c_2("comment")
    @a_2
    public String comment;

    @c_2("fastMovingImages")
    @a_2
    public List<ShelfAnalysisImageRMSurveyModel> fastMovingImages = null;
}
