/*
 * Holds one daily plan as Gson maps it from JSON: identifiers and names for the plan, city, agent
 * and asm, plus its list of route entries.
 */
package com.selrerel.abt.leoburnett.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewLeoburnettDailyPlanDetailsDataModel {

    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * planDate and addTime are boxed Longs, so they are null when absent from the JSON.
     */
    @SerializedName("planDate")
    @Expose
    public Long planDate;
    @SerializedName("addTime")
    @Expose
    public Long addTime;
    @SerializedName("planDateVal")
    @Expose
    public String planDateVal;
    @SerializedName("cityId")
    @Expose
    public Integer cityId;
    @SerializedName("cityName")
    @Expose
    public String cityName;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("agentName")
    @Expose
    public String agentName;
    @SerializedName("asmId")
    @Expose
    public String asmId;
    @SerializedName("asmName")
    @Expose
    public String asmName;
    /**
     * This list stays null until Gson assigns it; a reply without this key leaves it null, not an
     * empty list.
     */
    @SerializedName("dailyPlanRoutes")
    @Expose
    public List<LeoburnettDailyPlanRouteModel> dailyPlanRoutes = null;
}
