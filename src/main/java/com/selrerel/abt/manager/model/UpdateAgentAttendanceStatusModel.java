/*
 * Request body for an agent's attendance update on a date, with leave type and leave category ids.
 * No constructor is declared, so callers create it empty and assign the public fields. Unset
 * fields stay null and are dropped under Gson's default handling of nulls.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAgentAttendanceStatusModel {

    @SerializedName(value = "leaveType")
    @Expose
    public Integer leaveType;
    @SerializedName(value = "adminId")
    @Expose
    public String adminId;
    @SerializedName(value = "managerId")
    @Expose
    public String managerId;
    @SerializedName(value = "agentId")
    @Expose
    public String agentId;
    /**
     * atdDate is a String sent as given, with no date format checked here.
     */
    @SerializedName(value = "atdDate")
    @Expose
    public String atdDate;
    @SerializedName(value = "status")
    @Expose
    public Integer status;
    @SerializedName(value = "agentName")
    @Expose
    public String agentName;
    @SerializedName(value = "leaveCategoryId")
    @Expose
    public Integer leaveCategoryId;
}
