package com.selrerel.abt.schedule_tasks.model;

import stockreport.Expose;
import stockreport.JsonKeyName;

/**
 * Request for a task's dynamic report, identified by complaint number, parent task id and user id.
 */
public class getTaskDynamicReportRequest {

    @Expose
    @JsonKeyName(value = "complaintNumber")
    public String complaintNumber;

    /**
     * Boxed, so it is left out or sent as null when unset rather than defaulting to 0.
     */
    @Expose
    @JsonKeyName(value = "parentTaskId")
    public Integer parentTaskId;
    @Expose
    @JsonKeyName(value = "userId")
    public String userId;

    /**
     * Plain accessors; no field is validated or required before sending.
     */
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
