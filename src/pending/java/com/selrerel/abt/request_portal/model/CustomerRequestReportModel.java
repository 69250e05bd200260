package com.selrerel.abt.request_portal.model;

import y9.a_2;
import y9.c_2;

/**
 * One report attached to a customer request, with its id, name and static report id.
 */
public class CustomerRequestReportModel {

    @a_2
    @c_2("reportId")
    public Integer reportId;

    @a_2
    @c_2("reportName")
    public String reportName;

    @a_2
    @c_2("staticReportId")
    public Integer staticReportId;

}
