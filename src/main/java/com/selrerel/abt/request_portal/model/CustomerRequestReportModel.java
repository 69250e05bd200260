/*
 * Gson-mapped report entry holding a report id, a report name and a static report id; used as the
 * element type of requestReports.
 */
package com.selrerel.abt.request_portal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRequestReportModel {

    @Expose
    @SerializedName("reportId")
    public Integer reportId;

    @Expose
    @SerializedName("reportName")
    public String reportName;

    @Expose
    @SerializedName("staticReportId")
    public Integer staticReportId;

}
