/*
 * Carries one agent's day plan as Gson maps it, with ids and their display names held as separate
 * nullable fields that the server fills independently.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAgentDayTourPlanModel {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("managerId")
    public String managerId;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    /**
     * planDate and addTime are Long, so millisecond-sized values fit; the ids beside them are
     * Integers or Strings.
     */
    @Expose
    @SerializedName("planDate")
    public Long planDate;

    /**
     * planType and planTypeName, like routeId and routeName, arrive independently, and nothing
     * here keeps each pair consistent.
     */
    @Expose
    @SerializedName("planType")
    public Integer planType;

    @Expose
    @SerializedName("routeId")
    public Integer routeId;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("addTime")
    public Long addTime;

    @Expose
    @SerializedName("updatedBy")
    public String updatedBy;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("managerName")
    public String managerName;

    @Expose
    @SerializedName("updatedByName")
    public String updatedByName;

    @Expose
    @SerializedName("planTypeName")
    public String planTypeName;

    @Expose
    @SerializedName("routeName")
    public String routeName;

    /** The outlets of the plan (id and name), which the PJP screen preselects when the plan is edited. */
    @SerializedName("taskOutlets")
    public java.util.List<dropdown.DropdownItem> taskOutlets;

    @SerializedName("venue")
    public String venue;

    @SerializedName("objective")
    public String objective;

    @SerializedName("outletSubType")
    public String outletSubType;

}
