package com.selrerel.abt.rm_survey.model;

import y9.a_2;
import y9.c_2;

/**
 * Holds a single image path string, reused by several survey models.
 */
public class ShelfAnalysisImageRMSurveyModel {

    @c_2("path")
    @a_2
    public String path;
}
