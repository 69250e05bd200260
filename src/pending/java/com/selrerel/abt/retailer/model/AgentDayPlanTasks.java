package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

/**
 * One planned task as returned inside a day plan. All fields are boxed and stay null when their
 * keys are absent.
 */
public class AgentDayPlanTasks {

    /**
     * Timestamps are Long, not String; unboxing a missing one into a primitive throws
     * NullPointerException.
     */
    @a_2
    @c_2("addTime")
    public Long addTime;

    @a_2
    @c_2("adminId")
    public String adminId;

    @a_2
    @c_2("agentId")
    public String agentId;

    @a_2
    @c_2("agentName")
    public String agentName;

    @a_2
    @c_2("approvalRemarks")
    public String approvalRemarks;

    @a_2
    @c_2("id")
    public Integer id;

    @a_2
    @c_2("managerId")
    public String managerId;

    @a_2
    @c_2("managerName")
    public String managerName;

    /**
     * Numeric here, unlike the string planDate on AgentDayPlanPlanes and AgentDayPlanSubmit; a
     * value copied between them must be converted.
     */
    @a_2
    @c_2("planDate")
    public Long planDate;

    /**
     * Numeric code paired with planTypeName; the two come separately in the payload and are not
     * checked against each other.
     */
    @a_2
    @c_2("planType")
    public Integer planType;

    @a_2
    @c_2("planTypeName")
    public String planTypeName;

    @a_2
    @c_2("remark")
    public String remark;

    /**
     * Paired with routeName in the same way. Nothing in this class ties the two together.
     */
    @a_2
    @c_2("routeId")
    public Integer routeId;

    @a_2
    @c_2("routeName")
    public String routeName;

    /**
     * Boxed status; compare it with equals or check for null before unboxing.
     */
    @a_2
    @c_2("status")
    public Integer status;

    /**
     * Id of the last updater; updatedByName is the matching display text, sent as a separate key.
     */
    @a_2
    @c_2("updatedBy")
    public String updatedBy;

    @a_2
    @c_2("updatedByName")
    public String updatedByName;

    @a_2
    @c_2("updatedTime")
    public Long updatedTime;

    public Long getAddTime() {
        return addTime;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getApprovalRemarks() {
        return approvalRemarks;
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

    public Long getPlanDate() {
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

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedByName() {
        return updatedByName;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setApprovalRemarks(String approvalRemarks) {
        this.approvalRemarks = approvalRemarks;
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

    public void setPlanDate(Long planDate) {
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

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

}
