package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

import java.util.List;

/**
 * status, remarks and the updater apply to every entry in tourPlans, sent in one request.
 */
public class BulkApproveRequest {

    @a_2
    @c_2("adminId")
    public String adminId;

    @a_2
    @c_2("remarks")
    public String remarks;

    @a_2
    @c_2("status")
    public Integer status;

    /**
     * May be null or empty; no check is made here before sending.
     */
    @a_2
    @c_2("tourPlans")
    public List<BulkApproveItem> tourPlans;

    @a_2
    @c_2("updatedBy")
    public String updatedBy;

    @a_2
    @c_2("updatedByName")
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
