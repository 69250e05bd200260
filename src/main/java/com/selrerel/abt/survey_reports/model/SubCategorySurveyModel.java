/*
 * One subcategory inside a category's subCategories list, holding its own id, the id of its owning
 * category and a name; values are read through getters only.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategorySurveyModel {
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("subCategoryName")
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
