package com.selrerel.abt.rm_survey.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Slow-moving style entry. Its image list is null rather than empty unless it is set.
 */
public class ReportSlowMovingRMSurveyModel {

    @c_2("styleId")
    @a_2
    public Integer styleId;

    @c_2("styleName")
    @a_2
    public String styleName;

    @c_2("issueName")
    @a_2
    public String issueName;

    @c_2("comments")
    @a_2
    public String comments;

    @c_2("slowMovingImages")
    @a_2
    public List<ShelfAnalysisImageRMSurveyModel> slowMovingImages = null;
}
