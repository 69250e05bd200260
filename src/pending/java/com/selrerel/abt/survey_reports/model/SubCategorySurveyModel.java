package com.selrerel.abt.survey_reports.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Subcategory row; categoryId links it back to its parent category.
 */
public class SubCategorySurveyModel {
    @Expose
    @JsonKeyName("categoryId")
    public Integer categoryId;
    @Expose
    @JsonKeyName("id")
    public Integer id;
    @Expose
    @JsonKeyName("subCategoryName")
    public String subCategoryName;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getId() {
        return id;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }
}
