package com.selrerel.abt.survey_reports.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the product list call; data defaults to null, not an empty list.
 */
public class ProductDetailsSurveyBaseResponse {

    @Expose
    @JsonKeyName("status")
    public Boolean status;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("data")
    public List<ProductDetailsSurveyModel> data = null;


    public List<ProductDetailsSurveyModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
