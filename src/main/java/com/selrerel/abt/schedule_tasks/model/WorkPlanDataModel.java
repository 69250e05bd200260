/*
 * Holds one work plan as mapped by Gson: its name, a remark, integer flags for agent, area and
 * client, an integer status, the admin id, addTime, and the WorkPlanReportsModel entries attached
 * to it.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkPlanDataModel {
    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "planName")
    public String planName;
    /**
     * isAgent, isArea and isClient are Integers rather than booleans, and each stays null when its
     * key is absent from the JSON.
     */
    @Expose
    @SerializedName(value = "isAgent")
    public Integer isAgent;
    @Expose
    @SerializedName(value = "isArea")
    public Integer isArea;
    @Expose
    @SerializedName(value = "isClient")
    public Integer isClient;
    @Expose
    @SerializedName(value = "remark")
    public String remark;
    @Expose
    @SerializedName(value = "status")
    public Integer status;
    @Expose
    @SerializedName(value = "adminId")
    public String adminId;
    @Expose
    @SerializedName(value = "addTime")
    public Long addTime;
    @Expose
    @SerializedName(value = "workPlanReports")
    public List<WorkPlanReportsModel> workPlanReports = null;
}
