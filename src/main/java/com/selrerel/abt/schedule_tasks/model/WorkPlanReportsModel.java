/*
 * Holds one entry of a work plan's workPlanReports list: its own id, the reportId and name it
 * points to, an integer report type and status, and addTime as a Long.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkPlanReportsModel {
    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "reportId")
    public Integer reportId;
    @Expose
    @SerializedName(value = "reportName")
    public String reportName;
    @SerializedName(value = "reportType")
    @Expose
    public Integer reportType;
    @Expose
    @SerializedName(value = "status")
    public Integer status;
    @Expose
    @SerializedName(value = "addTime")
    public Long addTime;
}
