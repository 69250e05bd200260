package com.selrerel.abt.rm_survey.model;

import y9.a_2;
import y9.c_2;

/**
 * Top-level reply for the styles-and-brands survey report. Any field may be null if the payload
 * omits its key.
 */
public class GetStylesAndBrandsSurveyReportBaseResponse
{

    @c_2("status")
    @a_2
    public Boolean status;
    @c_2("message")
    @a_2
    public String message;
    @c_2("data")
    @a_2
    public GetStylesAndBrandsSurveyReportDataModel data;

    public GetStylesAndBrandsSurveyReportDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
