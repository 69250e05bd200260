/*
 * Carries one bulk approval call: a status and remarks that apply to the BulkApproveItem entries
 * in tourPlans, plus who made the change. Fields map to JSON keys by @SerializedName and are read
 * and written through plain accessors.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulkApproveRequest {

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("status")
    public Integer status;

    /**
     * setTourPlans stores the given list by reference and getTourPlans returns that same list, so
     * later changes to the caller's list show up here. A null or empty list is passed through
     * unchanged.
     */
    @Expose
    @SerializedName("tourPlans")
    public List<BulkApproveItem> tourPlans;

    @Expose
    @SerializedName("updatedBy")
    public String updatedBy;

    @Expose
    @SerializedName("updatedByName")
    public String updatedByName;

    public BulkApproveRequest() {
    }

    public String getAdminId() {
        return adminId;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getStatus() {
        return status;
    }

    public List<BulkApproveItem> getTourPlans() {
        return tourPlans;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedByName() {
        return updatedByName;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTourPlans(List<BulkApproveItem> tourPlans) {
        this.tourPlans = tourPlans;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }
}
