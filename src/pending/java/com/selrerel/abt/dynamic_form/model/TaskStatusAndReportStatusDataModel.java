package com.selrerel.abt.dynamic_form.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Status details for a task and its report, with the task's scheduled report list.
 */
public class TaskStatusAndReportStatusDataModel {

    @a_2
    @c_2("status")
    public Integer status;

    @a_2
    @c_2("complaintStatus")
    public Integer complaintStatus;

    @a_2
    @c_2("nextVisitId")
    public Integer nextVisitId;

    @a_2
    @c_2("quotationReportId")
    public Integer quotationReportId;

    @a_2
    @c_2("serviceInvoiceReportId")
    public Integer serviceInvoiceReportId;

    @a_2
    @c_2("clientStatus")
    public Integer clientStatus;

    /**
     * Null when the key is absent from the response, so check before use.
     */
    @a_2
    @c_2("taskScheduleReports")
    public List<DynamicFormListModel> taskScheduleReports = null;


}
