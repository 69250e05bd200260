/*
 * Carries fields that callers set directly before Gson serializes them; leaveId, leaveGroupId,
 * leaveApprovelLevel and agentId share names with fields of
 * GetAgentLeaveApplicationBasedOnFilterModel.
 */
package com.selrerel.abt.leave_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAgentLeaveStatusModel {
    /**
     * Gson omits null fields by default, so an unset comment is left out of the JSON.
     */
    @Expose
    @SerializedName("adminComments")
    public String adminComments;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("leaveApprovelLevel")
    public Integer leaveApprovelLevel;
    @Expose
    @SerializedName("leaveGroupId")
    public Integer leaveGroupId;
    @Expose
    @SerializedName("leaveId")
    public Integer leaveId;
    @Expose
    @SerializedName("status")
    public Integer status;
}
