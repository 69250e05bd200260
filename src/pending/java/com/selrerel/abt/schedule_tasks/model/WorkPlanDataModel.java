package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import stockreport.Expose;
import stockreport.JsonKeyName;

/**
 * Work plan as returned by the server; isAgent, isArea and isClient are integers, not booleans.
 */
public class WorkPlanDataModel {
    @Expose
    @JsonKeyName(value = "id")
    public Integer id;
    @Expose
    @JsonKeyName(value = "planName")
    public String planName;
    @Expose
    @JsonKeyName(value = "isAgent")
    public Integer isAgent;
    @Expose
    @JsonKeyName(value = "isArea")
    public Integer isArea;
    @Expose
    @JsonKeyName(value = "isClient")
    public Integer isClient;
    @Expose
    @JsonKeyName(value = "remark")
    public String remark;
    @Expose
    @JsonKeyName(value = "status")
    public Integer status;
    @Expose
    @JsonKeyName(value = "adminId")
    public String adminId;
    @Expose
    @JsonKeyName(value = "addTime")
    public Long addTime;
    /**
     * Null when the plan arrives without a report list.
     */
    @Expose
    @JsonKeyName(value = "workPlanReports")
    public List<WorkPlanReportsModel> workPlanReports = null;
}
