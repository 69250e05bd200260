/*
 * Holds one report entry of the names-and-stores reply: its id, display name and type, read by
 * Gson from keys of the same names. DynamicFormListModel uses the same three keys but is a
 * separate type.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicReportNamesModel {

    @Expose
    @SerializedName("reportId")
    public Integer reportId;

    @Expose
    @SerializedName("reportName")
    public String reportName;

    @Expose
    @SerializedName("reportType")
    public Integer reportType;

    public Integer getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public Integer getReportType() {
        return reportType;
    }
}
