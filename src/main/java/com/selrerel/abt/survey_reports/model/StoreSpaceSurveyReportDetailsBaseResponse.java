/*
 * Wraps a list of store space records with a status flag and a message; getData returns the parsed
 * list, or null when the data key is absent.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreSpaceSurveyReportDetailsBaseResponse {
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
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
