/*
 * Gson target for the styles-and-brands survey report response: a status flag, a message, and a
 * data object holding the two lists; each field stays null when its key is missing from the JSON.
 */
package com.selrerel.abt.rm_survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStylesAndBrandsSurveyReportBaseResponse
{

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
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
