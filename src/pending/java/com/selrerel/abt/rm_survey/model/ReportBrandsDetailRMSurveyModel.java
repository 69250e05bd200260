package com.selrerel.abt.rm_survey.model;

import y9.a_2;
import y9.c_2;

/**
 * Per-brand figures within a submitted survey. The numeric fields are boxed, so they may be null.
 */
public class ReportBrandsDetailRMSurveyModel {

    @c_2("brandId")
    @a_2
    public Integer brandId;

    @c_2("brandName")
    @a_2
    public String brandName;

    @c_2("ranking")
    @a_2
    public Integer ranking;

    @c_2("salesFigure")
    @a_2
    public Integer salesFigure;

    @c_2("squareFeet")
    @a_2
    public Integer squareFeet;

    @c_2("remark")
    @a_2
    public String remark;
}
