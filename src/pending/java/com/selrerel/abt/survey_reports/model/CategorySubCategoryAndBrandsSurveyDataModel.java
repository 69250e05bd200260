package com.selrerel.abt.survey_reports.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Holds the two lists of the survey setup payload; both default to null when their keys are
 * absent.
 */
public class CategorySubCategoryAndBrandsSurveyDataModel {
    @Expose
    @JsonKeyName("categoriesAndSubCategories")
    public  List<CategoriesAndSubCategorySurveyModel> categoriesAndSubCategories = null;
    @Expose
    @JsonKeyName("brands")
    public List<CategoriesAndSubCategorySurveyModel.BrandsSurveyModel> brands = null;

    public List<CategoriesAndSubCategorySurveyModel.BrandsSurveyModel> getBrands() {
        return brands;
    }

    public List<CategoriesAndSubCategorySurveyModel> getCategoriesAndSubCategories() {
        return categoriesAndSubCategories;
    }
}
