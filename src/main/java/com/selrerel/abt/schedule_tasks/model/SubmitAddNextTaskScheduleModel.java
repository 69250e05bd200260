/*
 * Gson-mapped carrier holding a previous task id and report id plus an agent, a time window and
 * instructions. The argument constructor fills all of these but leaves complaintNumber and
 * parentTaskId null until assigned. With Gson's default settings, null fields are omitted from the
 * JSON.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAddNextTaskScheduleModel {
    @SerializedName(value = "complaintNumber")
    @Expose
    public String complaintNumber;

    @SerializedName(value = "parentTaskId")
    @Expose
    public Integer parentTaskId;

    @SerializedName(value = "previousTaskId")
    @Expose
    public Integer previousTaskId;

    @SerializedName(value = "previousReportId")
    @Expose
    public Integer previousReportId;

    @SerializedName(value = "agentId")
    @Expose
    public String agentId;

    /**
     * startTime and endTime are free strings; no format or ordering check is made here.
     */
    @SerializedName(value = "startTime")
    @Expose
    public String startTime;

    @SerializedName(value = "endTime")
    @Expose
    public String endTime;


    @SerializedName(value = "instructions")
    @Expose
    public String instructions;

    public SubmitAddNextTaskScheduleModel() {
    }

    public SubmitAddNextTaskScheduleModel(Integer previousTaskId, Integer previousReportId, String agentId, String startTime, String endTime, String instructions) {
        this.previousTaskId = previousTaskId;
        this.previousReportId = previousReportId;
        this.agentId = agentId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.instructions = instructions;
    }
}
