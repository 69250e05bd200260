package com.selrerel.abt.dynamic_form.model;

import y9.a_2;
import y9.c_2;

/**
 * Query body for fetching a client's submitted reports within a date range, optionally for one
 * outlet.
 */
public class SubmitDynamicFormClientReportsModel {

    @a_2
    @c_2("agentId")
    public String agentId;

    @a_2
    @c_2("startDate")
    public String startDate;

    @a_2
    @c_2("endDate")
    public String endDate;

    @a_2
    @c_2("reportType")
    public Integer reportType;

    @a_2
    @c_2("outletId")
    public String outletId;

    /**
     * Empty constructor for the JSON mapper; the public fields are then set directly.
     */
    public SubmitDynamicFormClientReportsModel() {
    }

    public SubmitDynamicFormClientReportsModel(String agentId,
                                               String startDate,
                                               String endDate,
                                               Integer reportType,String outletId) {
        this.agentId = agentId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reportType = reportType;
        this.outletId = outletId;
    }
}
