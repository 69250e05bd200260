/*
 * Request body for a user sales summary call, carrying a user id, role id, admin id, status and a
 * from and to date. It can be built in one step with the six-argument constructor, or built empty
 * and filled through the setters or the public fields.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitUsrSalesSummaryRequest {

    @SerializedName("userId")
    @Expose
    public String userId;


    @SerializedName("roleId")
    @Expose
    public Integer roleId;
    @SerializedName("adminId")
    @Expose
    public String adminId;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("fromDate")
    @Expose
    public String fromDate;
    @SerializedName("toDate")
    @Expose
    public String toDate;

    /**
     * Stores the arguments as given with no checks, so swapping the two String dates or the two
     * Integers still compiles and is sent as is.
     */
    public SubmitUsrSalesSummaryRequest(String userId, Integer roleId, String adminId, Integer status, String fromDate, String toDate) {
        this.userId = userId;
        this.roleId = roleId;
        this.adminId = adminId;
        this.status = status;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Leaves every field null; Gson's default serialization omits null fields, so only the fields
     * set afterwards reach the JSON.
     */
    public SubmitUsrSalesSummaryRequest() {
    }

    public String getAdminId() {
        return adminId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToDate() {
        return toDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
