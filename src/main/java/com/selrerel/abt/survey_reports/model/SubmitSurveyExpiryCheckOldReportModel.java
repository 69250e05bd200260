/*
 * Carries an expiry-check report submission for Gson to map to the keys named in the annotations.
 * It holds the entry list, agent, store, position, report date, version, task and check-in time.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitSurveyExpiryCheckOldReportModel {

    /**
     * It starts null, and Gson's default serializer omits null fields, so if it is left unset the
     * key is absent from the output.
     */
    @Expose
    @SerializedName("expiryCheckReportEntity")
    public List<ExpiryCheckReportEntitySurveyModel> expiryCheckReportEntity = null;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    /**
     * Latitude and longitude are boxed doubles, so a missing position stays null rather than
     * becoming zero.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("reportDate")
    public String reportDate;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("storeName")
    public String storeName;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("checkInTimeVal")
    public String checkInTimeVal;
}
