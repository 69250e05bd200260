package com.selrerel.abt.manager.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for the date-range report; fields left unset stay null.
 */
public class SubmitManagerDynamicReportViewByDateRangeModel {

    @c_2(value = "agentId")
    @a_2
    public String agentId;
    @c_2(value = "type")
    @a_2
    public Integer type;
    @c_2(value = "fromDate")
    @a_2
    public String fromDate;
    @c_2(value = "toDate")
    @a_2
    public String toDate;

    /**
     * type comes before the dates here, unlike SubmitManagerAttendanceViewReport, so swapping the
     * two classes puts dates in the wrong slot.
     */
    public SubmitManagerDynamicReportViewByDateRangeModel(String agentId, Integer type, String fromDate, String toDate) {
        this.agentId = agentId;
        this.type = type;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public SubmitManagerDynamicReportViewByDateRangeModel() {
    }
}
