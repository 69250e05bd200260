package com.selrerel.abt.leoburnett.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * One daily plan as returned by the server. Numeric fields are boxed so that absent keys stay
 * null.
 */
public class ViewLeoburnettDailyPlanDetailsDataModel {

    @JsonKeyName("id")
    @Expose
    public Integer id;
    /**
     * planDate and addTime are Long values kept alongside the string planDateVal; they are not
     * converted in this class.
     */
    @JsonKeyName("planDate")
    @Expose
    public Long planDate;
    @JsonKeyName("addTime")
    @Expose
    public Long addTime;
    @JsonKeyName("planDateVal")
    @Expose
    public String planDateVal;
    @JsonKeyName("cityId")
    @Expose
    public Integer cityId;
    @JsonKeyName("cityName")
    @Expose
    public String cityName;
    @JsonKeyName("agentId")
    @Expose
    public String agentId;
    @JsonKeyName("agentName")
    @Expose
    public String agentName;
    @JsonKeyName("asmId")
    @Expose
    public String asmId;
    @JsonKeyName("asmName")
    @Expose
    public String asmName;
    /**
     * Starts as null and stays null when the response has no dailyPlanRoutes key, so callers must
     * check before iterating.
     */
    @JsonKeyName("dailyPlanRoutes")
    @Expose
    public List<LeoburnettDailyPlanRouteModel> dailyPlanRoutes = null;
}
