/*
 * Holds one entry of a bulk approval as a Gson-mapped bean. Each field is bound to the JSON key of
 * the same name, and the getters and setters only copy values in and out. Instances are gathered
 * into a request's list of tour plans.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BulkApproveItem {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    /**
     * Boxed Integer fields stay null when unset, so unboxing id, planType or routeId without a
     * null check throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("managerId")
    public String managerId;

    /**
     * Kept as raw text; no date format is parsed or checked here.
     */
    @Expose
    @SerializedName("planDate")
    public String planDate;

    @Expose
    @SerializedName("planType")
    public Integer planType;

    @Expose
    @SerializedName("routeId")
    public Integer routeId;

    public BulkApproveItem() {
    }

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

    public String getPlanDate() {
        return planDate;
    }

    public Integer getPlanType() {
        return planType;
    }

    public Integer getRouteId() {
        return routeId;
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

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }
}
