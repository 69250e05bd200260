package com.selrerel.abt.survey_reports.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Mirrors one category entry of the survey data response; field names are fixed by the JsonKeyName
 * values, so renaming a Java field is safe but changing a key breaks the mapping.
 */
public class CategoriesAndSubCategorySurveyModel {

    @Expose
    @JsonKeyName("categoryId")
    public Integer categoryId;
    @Expose
    @JsonKeyName("categoryName")
    public String categoryName;
    @Expose
    @JsonKeyName("subCategories")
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
     * Nested only for grouping; it carries both a categoryId and a separate categoryIds field,
     * each mapped from its own JSON key.
     */
    public static class BrandsSurveyModel {
        @Expose
        @JsonKeyName("adminId")
        public String adminId;
        @Expose
        @JsonKeyName("brandId")
        public Integer brandId;
        @Expose
        @JsonKeyName("brandName")
        public String brandName;
        @Expose
        @JsonKeyName("categoryId")
        public Integer categoryId;
        @Expose
        @JsonKeyName("categoryIds")
        public Integer categoryIds;
        @Expose
        @JsonKeyName("categoryName")
        public String categoryName;
        @Expose
        @JsonKeyName("uploadTime")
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
