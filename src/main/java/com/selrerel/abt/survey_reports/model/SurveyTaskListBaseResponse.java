/*
 * Wraps the survey task list reply that Gson parses: a status flag, a message and the list of
 * tasks. Fields are read through the getters.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyTaskListBaseResponse {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<SurveyTaskListModel> data = null;

    public List<SurveyTaskListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns a boxed Boolean that is null when the reply has no status key. Unboxing it directly,
     * as in if (getStatus()), would then throw a NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }


}
