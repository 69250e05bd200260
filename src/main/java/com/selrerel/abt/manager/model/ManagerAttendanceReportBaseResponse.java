/*
 * Top-level reply for the attendance report: Gson fills a list of per-agent report rows, the
 * message and the status flag by key, and the getters return them as stored. data stays null when
 * its key is absent.
 */
package com.selrerel.abt.manager.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAttendanceReportBaseResponse {
    @Expose
    @SerializedName("data")
    public List<ManagerAttendanceReportDataModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<ManagerAttendanceReportDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
