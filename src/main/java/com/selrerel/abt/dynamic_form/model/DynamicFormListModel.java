/*
 * Describes one dynamic form (report) from the server, plus a local table id set only in code.
 * Gson fills the annotated fields from keys of the same names. reportId, reportName and reportType
 * are read through getters. The checklist, static and submitted ids are public fields read
 * directly, with a getter only for staticReportId.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * To hold details of Dynamic Forms(Reports)
 */
public class DynamicFormListModel {

    @Expose
    @SerializedName("reportId")
    private Integer reportId;

    @Expose
    @SerializedName("reportName")
    private String reportName;

    @Expose
    @SerializedName("reportType")
    private Integer reportType;

    @Expose
    @SerializedName("checkListReportId")
    public Integer checkListReportId;

    @Expose
    @SerializedName("checkListReportTypeId")
    public Integer checkListReportTypeId;

    @Expose
    @SerializedName("staticReportId")
    public Integer staticReportId;

    @Expose
    @SerializedName("submittedReportId")
    public Integer submittedReportId;


//    For internal use
    private int tableId;


    public Integer getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public Integer getReportType() {
        return reportType;
    }

    public int getTableId() {
        return tableId;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    /**
     * tableId has no Gson annotations and is a primitive int, so it reads 0 until this setter
     * runs.
     */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    /**
     * Returns the report name alone, so anything that shows the object by its string form shows
     * the name; the result is null when no name was set.
     */
    @Override
    public String toString() {
        return reportName;
    }

    public Integer getStaticReportId() { return staticReportId; }
}
