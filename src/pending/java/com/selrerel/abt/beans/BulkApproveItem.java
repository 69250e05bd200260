package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

/**
 * Public fields with matching accessors; each field is serialised under its annotated key, so
 * renaming a field leaves the JSON key unchanged.
 */
public class BulkApproveItem {

    @a_2
    @c_2("agentId")
    public String agentId;

    @a_2
    @c_2("agentName")
    public String agentName;

    @a_2
    @c_2("id")
    public Integer id;

    @a_2
    @c_2("managerId")
    public String managerId;

    /**
     * Held as a String, so no date format is checked here.
     */
    @a_2
    @c_2("planDate")
    public String planDate;

    @a_2
    @c_2("planType")
    public Integer planType;

    @a_2
    @c_2("routeId")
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
