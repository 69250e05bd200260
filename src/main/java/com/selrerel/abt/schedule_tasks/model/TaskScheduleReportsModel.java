package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Links a scheduled task to its report ids; each id is a boxed Integer and may be null when not
 * set.
 */
public class TaskScheduleReportsModel {

    @SerializedName("checkListReportId")
    @Expose
    public Integer checkListReportId;

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("reportId")
    @Expose
    public Integer reportId;

    @SerializedName("reportName")
    @Expose
    public String reportName;

    @SerializedName("staticReportId")
    @Expose
    public Integer staticReportId;

    @SerializedName("submittedReportId")
    @Expose
    public Integer submittedReportId;

}
