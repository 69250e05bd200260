/*
 * Carries a complaint number, a parent task id and a user id as a Gson-mapped object, each field
 * readable and settable through plain accessors. The complaintNumber and parentTaskId fields have
 * the same names and types as those in ViewTasksReportModel.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class getTaskDynamicReportRequest {

    @Expose
    @SerializedName(value = "complaintNumber")
    public String complaintNumber;

    /**
     * Declared as an Integer, so it can stay null when unset instead of defaulting to 0.
     */
    @Expose
    @SerializedName(value = "parentTaskId")
    public Integer parentTaskId;
    @Expose
    @SerializedName(value = "userId")
    public String userId;

    public String getComplaintNumber() {
        return complaintNumber;
    }

    public Integer getParentTaskId() {
        return parentTaskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setComplaintNumber(String complaintNumber) {
        this.complaintNumber = complaintNumber;
    }

    public void setParentTaskId(Integer parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
