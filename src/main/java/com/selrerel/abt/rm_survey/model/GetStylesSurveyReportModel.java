/*
 * Gson target for one style entry in the report, holding its id, admin id, name, integer status
 * and addTime, the last kept as a Long.
 */
package com.selrerel.abt.rm_survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStylesSurveyReportModel {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("adminId")
    @Expose
    public String adminId;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("addTime")
    @Expose
    public Long addTime;

}
