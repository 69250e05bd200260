package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for submitting one day plan entry. Every field starts null, so any field not set is null
 * when the object is serialized.
 */
public class AgentDayPlanSubmit {

    /**
     * Boxed so an unset id stays null rather than 0; a null id and a real id may be treated
     * differently when the body is serialized.
     */
    @Expose
    @SerializedName("id")
    public Integer id = null;

    @Expose
    @SerializedName("agentId")
    public String agentId = null;

    @Expose
    @SerializedName("agentName")
    public String agentName = null;

    /**
     * Plan date is a String here but a Long in AgentDayPlanTasks, so copying between the two needs
     * a conversion.
     */
    @Expose
    @SerializedName("planDate")
    public String planDate = null;

    @Expose
    @SerializedName("planType")
    public Integer planType = null;

    @Expose
    @SerializedName("planTypeName")
    public String planTypeName = null;

    @Expose
    @SerializedName("remark")
    public String remark = null;

    @Expose
    @SerializedName("routeId")
    public Integer routeId = null;

    @Expose
    @SerializedName("routeName")
    public String routeName = null;

    @Expose
    @SerializedName("managerId")
    public String managerId = null;

    @Expose
    @SerializedName("managerName")
    public String managerName = null;

    /**
     * Boxed Integer; null means no status was set, which a primitive could not express.
     */
    @Expose
    @SerializedName("status")
    public Integer status = null;

    /** The outlet the plan was made for (the client of its offline task). */
    @Expose
    @SerializedName("selectOutlets")
    public String selectOutlets = null;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Integer getId() {
        return id;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getPlanDate() {
        return planDate;
    }

    public Integer getPlanType() {
        return planType;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
