package com.selrerel.abt.dynamic_form.model;

import y9.a_2;
import y9.c_2;

/**
 * Request body identifying a task report to be produced as a PDF.
 */
public class SubmitTaskReportPDFModel {

    @a_2
    @c_2("userId")
    public String userId;

    @a_2
    @c_2("complaintNumber")
    public String complaintNumber;

    @a_2
    @c_2("parentTaskId")
    public Integer parentTaskId;

}
