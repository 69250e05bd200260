/*
 * Holds the styles and brands lists from the survey report's data object. Both start null and stay
 * null, not empty, when the JSON omits the key, so callers must check before iterating.
 */
package com.selrerel.abt.rm_survey.model;

import com.selrerel.abt.retailer_module.model.RetailerBrandsNewListModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStylesAndBrandsSurveyReportDataModel
{

    @SerializedName("styles")
    @Expose
    public List<GetStylesSurveyReportModel> styles = null;

    @SerializedName("brands")
    @Expose
    public List<RetailerBrandsNewListModel> brands = null;

    public List<RetailerBrandsNewListModel> getBrands() {
        return brands;
    }

    public List<GetStylesSurveyReportModel> getStyles() {
        return styles;
    }
}
