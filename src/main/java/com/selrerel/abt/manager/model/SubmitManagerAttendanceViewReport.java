/*
 * Request body with an agent id, a date range and an Integer type, serialized by Gson under the
 * keys shown. The dates are plain Strings and no format is checked here.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitManagerAttendanceViewReport {

    @SerializedName(value = "agentId")
    @Expose
    public String agentId;
    @SerializedName(value = "fromDate")
    @Expose
    public String fromDate;
    @SerializedName(value = "toDate")
    @Expose
    public String toDate;
    @SerializedName(value = "type")
    @Expose
    public Integer type;


    /**
     * The parameter order differs from SubmitManagerDynamicReportViewByDateRangeModel, which takes
     * type second.
     */
    public SubmitManagerAttendanceViewReport(String agentId, String fromDate, String toDate, Integer type) {
        this.agentId = agentId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.type = type;
    }

    /**
     * Leaves every field null so callers can assign fields one by one.
     */
    public SubmitManagerAttendanceViewReport() {
    }
}
