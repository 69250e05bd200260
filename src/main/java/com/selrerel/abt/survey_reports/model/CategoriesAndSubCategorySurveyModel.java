/*
 * Maps one category JSON object, holding its id, name and a nested list of subcategories, plus a
 * nested brand record type. Gson fills the public fields by the keys given in @SerializedName, and
 * the getters only read them back. CategorySubCategoryAndBrandsSurveyDataModel holds lists of both
 * types.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoriesAndSubCategorySurveyModel {

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName("categoryName")
    public String categoryName;
    @Expose
    @SerializedName("subCategories")
    public List<SubCategorySurveyModel> subCategories = null;


    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<SubCategorySurveyModel> getSubCategories() {
        return subCategories;
    }

    /**
     * Static nested, so Gson can create it without an enclosing category instance; a brand carries
     * its own category id and name rather than sitting inside a category's list.
     */
    public static class BrandsSurveyModel {
        @Expose
        @SerializedName("adminId")
        public String adminId;
        @Expose
        @SerializedName("brandId")
        public Integer brandId;
        @Expose
        @SerializedName("brandName")
        public String brandName;
        @Expose
        @SerializedName("categoryId")
        public Integer categoryId;
        @Expose
        @SerializedName("categoryIds")
        public Integer categoryIds;
        @Expose
        @SerializedName("categoryName")
        public String categoryName;
        @Expose
        @SerializedName("uploadTime")
        public Long uploadTime;


        public String getAdminId() {
            return adminId;
        }

        public Integer getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public Integer getCategoryIds() {
            return categoryIds;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public Long getUploadTime() {
            return uploadTime;
        }


    }
}
