/*
 * Top-level Gson carrier holding agent and task settings plus a list of per-date groups, each a
 * SubmitAddScheduleTaskDatewiseClientModel with its own clients and date. The argument constructor
 * sets every field. The no-argument one leaves all fields null, dateWiseClients included.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAddScheduleTaskPlannerModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("clientType")
    public Integer clientType;
    @Expose
    @SerializedName("dateWiseClients")
    public List<SubmitAddScheduleTaskDatewiseClientModel> dateWiseClients = null;
    @Expose
    @SerializedName("multipleReports")
    public Integer multipleReports;
    @Expose
    @SerializedName("reportId")
    public Integer reportId;
    @Expose
    @SerializedName("staticReportId")
    public Integer staticReportId;
    @Expose
    @SerializedName("taskType")
    public Integer taskType;

    public SubmitAddScheduleTaskPlannerModel() {
    }

    /**
     * Parameter order differs from field order: taskType comes before clientType, and reportId,
     * staticReportId and multipleReports are consecutive Integers, so swapped arguments compile
     * silently. The list is stored without copying.
     */
    public SubmitAddScheduleTaskPlannerModel(String agentId, String agentName, Integer taskType, Integer clientType, Integer reportId, Integer staticReportId, Integer multipleReports, List<SubmitAddScheduleTaskDatewiseClientModel> dateWiseClients) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.taskType = taskType;
        this.clientType = clientType;
        this.reportId = reportId;
        this.staticReportId = staticReportId;
        this.multipleReports = multipleReports;
        this.dateWiseClients = dateWiseClients;
    }
}
