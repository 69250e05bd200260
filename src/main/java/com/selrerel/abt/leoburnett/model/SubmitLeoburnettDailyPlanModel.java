/*
 * Request body for submitting a daily plan: agent and ASM ids, the city, the plan date as a
 * string, and the list of route entries, each written by Gson under its annotated name.
 */
package com.selrerel.abt.leoburnett.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitLeoburnettDailyPlanModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("asmId")
    public String asmId;
    @Expose
    @SerializedName("asmName")
    public String asmName;
    @Expose
    @SerializedName("cityId")
    public Integer cityId;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("dailyPlanRoutes")
    public List<LeoburnettDailyPlanRouteModel> dailyPlanRoutes = null;
    @Expose
    @SerializedName("planDateVal")
    public String planDateVal;
}
