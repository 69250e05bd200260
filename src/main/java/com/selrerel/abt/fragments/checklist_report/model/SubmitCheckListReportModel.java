/*
 * Gson model sent when a checklist report is submitted. It carries the task and report type ids
 * and the per-section answers, along with store and agent identity, location and address, the app
 * version and a report time string.
 */
package com.selrerel.abt.fragments.checklist_report.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitCheckListReportModel {
    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    @SerializedName("reportTypeId")
    @Expose
    public Integer reportTypeId;

    @SerializedName("sectionReports")
    @Expose
    public List<SubmitCheckListSectionModel> sectionReports = null;

    @SerializedName("storeId")
    @Expose
    public String storeId;

    @SerializedName("storeName")
    @Expose
    public String storeName;

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("agentName")
    @Expose
    public String agentName;

    /**
     * Latitude and longitude are boxed Doubles, so an unknown location can stay null; Gson leaves
     * null fields out of its output unless serializeNulls is set.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;

    @SerializedName("longitude")
    @Expose
    public Double longitude;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("appVersion")
    @Expose
    public String appVersion;

    @SerializedName("reportTime")
    @Expose
    public String reportTime;
}
