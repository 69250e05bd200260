package com.selrerel.abt.manager.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body for the attendance report. The full constructor takes agentId, fromDate, toDate,
 * type; the no-arg one leaves every field null.
 */
public class SubmitManagerAttendanceViewReport {

    @c_2(value = "agentId")
    @a_2
    public String agentId;
    @c_2(value = "fromDate")
    @a_2
    public String fromDate;
    @c_2(value = "toDate")
    @a_2
    public String toDate;
    @c_2(value = "type")
    @a_2
    public Integer type;


    /**
     * Argument order differs from the dynamic report model, which takes type second.
     */
    public SubmitManagerAttendanceViewReport(String agentId, String fromDate, String toDate, Integer type) {
        this.agentId = agentId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.type = type;
    }

    public SubmitManagerAttendanceViewReport() {
    }
}
