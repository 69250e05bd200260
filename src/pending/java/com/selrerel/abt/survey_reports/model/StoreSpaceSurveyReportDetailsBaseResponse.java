package com.selrerel.abt.survey_reports.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the store space report call; data defaults to null when missing.
 */
public class StoreSpaceSurveyReportDetailsBaseResponse {
    @Expose
    @JsonKeyName("status")
    public Boolean status;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("data")
    public List<StoreSpaceSurveyReportModel> data = null;

    public List<StoreSpaceSurveyReportModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
