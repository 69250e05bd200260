package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import stockreport.Expose;
import stockreport.JsonKeyName;

/**
 * Response envelope for task reports; status and message describe the call, data holds the rows.
 */
public class ViewTasksReportBaseResponse {

    @Expose
    @JsonKeyName(value = "data")
    public List<ViewTasksReportModel> data = null;
    @Expose
    @JsonKeyName(value = "message")
    public String message;
    @Expose
    @JsonKeyName(value = "status")
    public Boolean status;

    public List<ViewTasksReportModel> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
