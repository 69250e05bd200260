package com.selrerel.abt.dynamic_form.model;

import y9.a_2;
import y9.c_2;

/**
 * Holds a stored report entry, keyed by id, with its data kept as a single string.
 */
public class OfflineDataModel {

    @a_2
    @c_2("id")
    private Integer id;

    /**
     * Payload kept as one string rather than parsed into fields.
     */
    @a_2
    @c_2("offlineData")
    private String offlineData;

    @a_2
    @c_2("reportName")
    private String reportName;

    public Integer getId() {
        return id;
    }

    public String getOfflineData() {
        return offlineData;
    }

    public String getReportName() {
        return reportName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOfflineData(String offlineData) {
        this.offlineData = offlineData;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
