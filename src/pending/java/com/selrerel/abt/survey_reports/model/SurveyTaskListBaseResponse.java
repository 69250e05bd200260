package com.selrerel.abt.survey_reports.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Wrapper around the survey task list reply; status, message and data are read only through the
 * getters here.
 */
public class SurveyTaskListBaseResponse {
    @c_2("status")
    @a_2
    public Boolean status;
    @c_2("message")
    @a_2
    public String message;
    /**
     * Stays null when the reply has no "data" key, so callers must check for null before
     * iterating.
     */
    @c_2("data")
    @a_2
    public List<SurveyTaskListModel> data = null;

    public List<SurveyTaskListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }


}
