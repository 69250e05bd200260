/*
 * Holds a status change for one day tour plan, with remarks and who made it, as public fields Gson
 * maps by their @SerializedName keys.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateManagerAgentDayTourPlanModel {

    @Expose
    @SerializedName(value = "id")
    public Integer id;
    /**
     * No constructor or setters: callers assign fields directly, and unset ones stay null.
     */
    @Expose
    @SerializedName(value = "status")
    public Integer status;
    @Expose
    @SerializedName(value = "approvalRemarks")
    public String approvalRemarks;
    @Expose
    @SerializedName(value = "adminId")
    public String adminId;
    @Expose
    @SerializedName(value = "updatedByName")
    public String updatedByName;
    @Expose
    @SerializedName(value = "updatedBy")
    public String updatedBy;
}
