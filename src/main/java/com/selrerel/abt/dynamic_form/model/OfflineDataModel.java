/*
 * Gson-mapped record that pairs an id with a report name and a string payload stored under the key
 * offlineData. The accessors pass values through unchanged, and the boxed id stays null until it
 * is set or deserialized.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineDataModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("offlineData")
    private String offlineData;

    @Expose
    @SerializedName("reportName")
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
