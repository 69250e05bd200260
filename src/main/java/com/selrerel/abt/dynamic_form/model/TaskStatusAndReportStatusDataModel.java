/*
 * Payload of the task and report status response: several integer status and id fields, plus a
 * list of scheduled task reports as DynamicFormListModel entries. All fields are public and boxed,
 * so absent keys stay null, and taskScheduleReports stays null unless the JSON supplies the array.
 */
package com.selrerel.abt.dynamic_form.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskStatusAndReportStatusDataModel {

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("complaintStatus")
    public Integer complaintStatus;

    @Expose
    @SerializedName("nextVisitId")
    public Integer nextVisitId;

    @Expose
    @SerializedName("quotationReportId")
    public Integer quotationReportId;

    @Expose
    @SerializedName("serviceInvoiceReportId")
    public Integer serviceInvoiceReportId;

    @Expose
    @SerializedName("clientStatus")
    public Integer clientStatus;

    @Expose
    @SerializedName("taskScheduleReports")
    public List<DynamicFormListModel> taskScheduleReports = null;


}
