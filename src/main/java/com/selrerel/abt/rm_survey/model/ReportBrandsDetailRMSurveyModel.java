/*
 * One brand row in a submitted survey report, mapped by Gson: the brand's id and name, a ranking,
 * a sales figure and square footage as integers, and a free-text remark.
 */
package com.selrerel.abt.rm_survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportBrandsDetailRMSurveyModel {

    @SerializedName("brandId")
    @Expose
    public Integer brandId;

    @SerializedName("brandName")
    @Expose
    public String brandName;

    @SerializedName("ranking")
    @Expose
    public Integer ranking;

    @SerializedName("salesFigure")
    @Expose
    public Integer salesFigure;

    @SerializedName("squareFeet")
    @Expose
    public Integer squareFeet;

    @SerializedName("remark")
    @Expose
    public String remark;
}
