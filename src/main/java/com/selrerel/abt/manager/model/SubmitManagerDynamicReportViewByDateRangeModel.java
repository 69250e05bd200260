/*
 * Request body with an agent id, an Integer type and a fromDate and toDate pair, serialized by
 * Gson under the keys shown. The dates are Strings sent as given.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitManagerDynamicReportViewByDateRangeModel {

    @SerializedName(value = "agentId")
    @Expose
    public String agentId;
    @SerializedName(value = "type")
    @Expose
    public Integer type;
    @SerializedName(value = "fromDate")
    @Expose
    public String fromDate;
    @SerializedName(value = "toDate")
    @Expose
    public String toDate;

    /**
     * type comes second here, unlike SubmitManagerAttendanceViewReport where it comes last, so a
     * call copied between the two can put values in the wrong fields.
     */
    public SubmitManagerDynamicReportViewByDateRangeModel(String agentId, Integer type, String fromDate, String toDate) {
        this.agentId = agentId;
        this.type = type;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Leaves all four fields null for assignment one field at a time.
     */
    public SubmitManagerDynamicReportViewByDateRangeModel() {
    }
}
