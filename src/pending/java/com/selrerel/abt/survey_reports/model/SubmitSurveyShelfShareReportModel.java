package com.selrerel.abt.survey_reports.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Request body for submitting only the shelf-share part of a survey, with storeName and reportDate
 * that the full report model does not have.
 */
public class SubmitSurveyShelfShareReportModel {
    @c_2("storeId")
    @a_2
    public String storeId;
    @c_2("agentId")
    @a_2
    public String agentId;
    @c_2("taskId")
    @a_2
    public Integer taskId;
    @c_2("storeName")
    @a_2
    public String storeName;
    @c_2("latitude")
    @a_2
    public Double latitude;
    @c_2("longitude")
    @a_2
    public Double longitude;
    @c_2("address")
    @a_2
    public String address;
    @c_2("checkInTimeVal")
    @a_2
    public String checkInTimeVal;
    @c_2("reportDate")
    @a_2
    public String reportDate;
    @c_2("shelfShareReportEntity")
    @a_2
    public List<ShelfShareReportEntitySurveyModel> shelfShareReportEntity = null;
    @c_2("version")
    @a_2
    public String version;
}
