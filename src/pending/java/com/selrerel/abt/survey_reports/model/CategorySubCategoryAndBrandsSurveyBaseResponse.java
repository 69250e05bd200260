package com.selrerel.abt.survey_reports.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the categories-and-brands call; data may be null, so check status and data before
 * reading it.
 */
public class CategorySubCategoryAndBrandsSurveyBaseResponse {
    @Expose
    @JsonKeyName("status")
    public Boolean status;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("data")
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
