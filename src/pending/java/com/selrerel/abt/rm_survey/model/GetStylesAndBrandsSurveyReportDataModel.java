package com.selrerel.abt.rm_survey.model;

import com.selrerel.abt.retailer_module.model.RetailerBrandsNewListModel;

import java.util.List;

import y9.a_2;
import y9.c_2;

public class GetStylesAndBrandsSurveyReportDataModel
{

    @c_2("styles")
    @a_2
    public List<GetStylesSurveyReportModel> styles = null;

    @c_2("brands")
    @a_2
    public List<RetailerBrandsNewListModel> brands = null;

    public List<RetailerBrandsNewListModel> getBrands() {
        return brands;
    }

    public List<GetStylesSurveyReportModel> getStyles() {
        return styles;
    }
}
