package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Last recorded travel point of an agent: start and end location, coordinates and times.
 */
public class AgentLastTravelPlanModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;

    @Expose
    @JsonKeyName("adminId")
    public String adminId;

    @Expose
    @JsonKeyName("agentName")
    public String agentName;

    @Expose
    @JsonKeyName("sLocation")
    public String sLocation;

    /**
     * Boxed doubles, so missing coordinates stay null instead of becoming zero.
     */
    @Expose
    @JsonKeyName("sLatitude")
    public Double sLatitude;

    @Expose
    @JsonKeyName("sLongitude")
    public Double sLongitude;

    @Expose
    @JsonKeyName("eLocation")
    public String eLocation;

    @Expose
    @JsonKeyName("eLatitude")
    public Double eLatitude;

    @Expose
    @JsonKeyName("eLongitude")
    public Double eLongitude;

    @Expose
    @JsonKeyName("remarks")
    public String remarks;

    @Expose
    @JsonKeyName("travelType")
    public String travelType;

    @Expose
    @JsonKeyName("travelDistance")
    public Integer travelDistance;

    @Expose
    @JsonKeyName("status")
    public Integer status;

    @Expose
    @JsonKeyName("id")
    public Integer id;

    /**
     * Times are kept as raw Long values; no unit or time zone is applied here.
     */
    @Expose
    @JsonKeyName("travelDate")
    public Long travelDate;

    @Expose
    @JsonKeyName("sTime")
    public Long sTime;

    @Expose
    @JsonKeyName("eTime")
    public Long eTime;

    @Expose
    @JsonKeyName("updateTime")
    public Long updateTime;

    @Expose
    @JsonKeyName("title")
    public String title;
}
