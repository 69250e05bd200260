/*
 * Holds the two lists carried under data in CategorySubCategoryAndBrandsSurveyBaseResponse:
 * categories with their subcategories, and a separate flat list of brands.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategorySubCategoryAndBrandsSurveyDataModel {
    @Expose
    @SerializedName("categoriesAndSubCategories")
    public  List<CategoriesAndSubCategorySurveyModel> categoriesAndSubCategories = null;
    @Expose
    @SerializedName("brands")
    public List<CategoriesAndSubCategorySurveyModel.BrandsSurveyModel> brands = null;

    public List<CategoriesAndSubCategorySurveyModel.BrandsSurveyModel> getBrands() {
        return brands;
    }

    public List<CategoriesAndSubCategorySurveyModel> getCategoriesAndSubCategories() {
        return categoriesAndSubCategories;
    }
}
