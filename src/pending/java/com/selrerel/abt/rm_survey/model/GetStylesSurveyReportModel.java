package com.selrerel.abt.rm_survey.model;

import y9.a_2;
import y9.c_2;

/**
 * One style entry in the survey report. All boxed fields stay null when absent.
 */
public class GetStylesSurveyReportModel {

    @c_2("id")
    @a_2
    public Integer id;

    @c_2("adminId")
    @a_2
    public String adminId;

    @c_2("name")
    @a_2
    public String name;

    @c_2("status")
    @a_2
    public Integer status;

    @c_2("addTime")
    @a_2
    public Long addTime;

}
