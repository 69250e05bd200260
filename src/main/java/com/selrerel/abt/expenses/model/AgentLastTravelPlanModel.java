/*
 * Describes the last recorded travel point of an agent: start and end place names with latitude
 * and longitude, remarks, travel type, distance, status, id, title, and several Long time values.
 * It has no methods, so callers read the public fields directly.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentLastTravelPlanModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("sLocation")
    public String sLocation;

    /**
     * The coordinates are boxed Doubles. They are null when the server omits them, so check before
     * unboxing.
     */
    @Expose
    @SerializedName("sLatitude")
    public Double sLatitude;

    @Expose
    @SerializedName("sLongitude")
    public Double sLongitude;

    @Expose
    @SerializedName("eLocation")
    public String eLocation;

    @Expose
    @SerializedName("eLatitude")
    public Double eLatitude;

    @Expose
    @SerializedName("eLongitude")
    public Double eLongitude;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("travelType")
    public String travelType;

    @Expose
    @SerializedName("travelDistance")
    public Integer travelDistance;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("id")
    public Integer id;

    /**
     * The time fields are boxed Longs and can be null. The code does not fix their unit, so
     * convert them only where that is defined.
     */
    @Expose
    @SerializedName("travelDate")
    public Long travelDate;

    @Expose
    @SerializedName("sTime")
    public Long sTime;

    @Expose
    @SerializedName("eTime")
    public Long eTime;

    @Expose
    @SerializedName("updateTime")
    public Long updateTime;

    @Expose
    @SerializedName("title")
    public String title;
}
