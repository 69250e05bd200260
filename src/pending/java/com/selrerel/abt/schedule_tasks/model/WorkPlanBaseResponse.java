package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import stockreport.Expose;
import stockreport.JsonKeyName;

/**
 * Response envelope for work plans, shaped like the task report response.
 */
public class WorkPlanBaseResponse {
    @Expose
    @JsonKeyName(value = "data")
    public List<WorkPlanDataModel> data = null;
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;

    public List<WorkPlanDataModel> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
