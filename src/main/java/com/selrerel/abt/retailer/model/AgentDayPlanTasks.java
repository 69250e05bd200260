/*
 * A planned task as it comes back inside a day's plan. It carries the agent, manager and admin
 * identifiers, the plan type, the route, a status code, approval remarks, and fields recording who
 * last updated it and when. All values are boxed, so any key missing from the reply leaves null.
 * The getters and setters only read and write the public fields directly.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDayPlanTasks {

    /**
     * addTime, planDate and updatedTime are Longs read from JSON numbers, and this class does not
     * fix their unit. Each is null when its key is absent, and unboxing to long would then throw.
     */
    @Expose
    @SerializedName("addTime")
    public Long addTime;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    /**
     * approvalRemarks and remark map to different JSON keys and hold separate texts.
     */
    @Expose
    @SerializedName("approvalRemarks")
    public String approvalRemarks;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("managerId")
    public String managerId;

    @Expose
    @SerializedName("managerName")
    public String managerName;

    /**
     * Unlike AgentDayPlanSubmit, planDate here is a Long. A task read back cannot be resent as a
     * submit without converting its date to the string form.
     */
    @Expose
    @SerializedName("planDate")
    public Long planDate;

    /**
     * planType is the numeric code and planTypeName its text, and each comes from its own key.
     */
    @Expose
    @SerializedName("planType")
    public Integer planType;

    @Expose
    @SerializedName("planTypeName")
    public String planTypeName;

    @Expose
    @SerializedName("remark")
    public String remark;

    /**
     * routeId and routeName arrive as a pair, but nothing here links them.
     */
    @Expose
    @SerializedName("routeId")
    public Integer routeId;

    @Expose
    @SerializedName("routeName")
    public String routeName;

    /**
     * A boxed status code, so a missing key gives null and not 0. Compare it with equals rather
     * than ==, because Integer identity holds only for cached small values.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    /**
     * updatedBy, updatedByName and updatedTime come from the server reply. They have setters, but
     * nothing here keeps the three consistent.
     */
    @Expose
    @SerializedName("updatedBy")
    public String updatedBy;

    @Expose
    @SerializedName("updatedByName")
    public String updatedByName;

    @Expose
    @SerializedName("updatedTime")
    public Long updatedTime;

    /**
     * Every getter returns the stored reference, which may be null.
     */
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

    /**
     * Passing null clears the date, since the field is a boxed Long.
     */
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
