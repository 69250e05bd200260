/*
 * Holds the data part of the brands, categories and products response. It contains a
 * categories-and-brands object, a product list and a competitor block typed from another package.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selrerel.abt.fragments.model.GetCompetitorBrandsAndProductsDataModel;

import java.util.List;

public class GetBrandsCategoriesAndProductsDataModel {

    @Expose
    @SerializedName("categoriesAndBrands")
    public CategorySubCategoryAndBrandsSurveyDataModel categoriesAndBrands;

    /**
     * It is initialised to null and stays null if the JSON omits the key, so readers must check it
     * before iterating.
     */
    @Expose
    @SerializedName("products")
    public List<ProductDetailsSurveyModel> products = null;

    @Expose
    @SerializedName("competitorBrandsAndProspetiveRetailerProducts")
    public GetCompetitorBrandsAndProductsDataModel competitorBrandsAndProspetiveRetailerProducts;

    public GetBrandsCategoriesAndProductsDataModel() {
    }

}
