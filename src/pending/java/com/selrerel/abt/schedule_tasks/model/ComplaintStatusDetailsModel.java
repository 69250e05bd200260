package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Complaint status row. The Integer status here is separate from the text complaintStatus.
 */
public class ComplaintStatusDetailsModel {
    @Expose
    @JsonKeyName(value = "id")
    public Integer id;
    @Expose
    @JsonKeyName(value = "adminId")
    public String adminId;
    @Expose
    @JsonKeyName(value = "complaintStatus")
    public String complaintStatus;
    @Expose
    @JsonKeyName(value = "addTime")
    public Long addTime;
    @Expose
    @JsonKeyName(value = "status")
    public Integer status;
}
