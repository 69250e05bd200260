/*
 * Wraps the category, subcategory and brand payload with a status flag and a message; Gson sets
 * the fields from the JSON keys, and getData returns null when the data key is absent.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategorySubCategoryAndBrandsSurveyBaseResponse {
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public CategorySubCategoryAndBrandsSurveyDataModel data;

    public CategorySubCategoryAndBrandsSurveyDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
