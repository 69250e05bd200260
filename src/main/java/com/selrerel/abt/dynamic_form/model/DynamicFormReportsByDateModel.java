/*
 * Holds one report record from the server: admin and agent ids, device imei and app version,
 * address and latitude/longitude, outlet and task ids, remarks, the report date, and the report's
 * id, mode and type. Gson fills the public fields from keys of the same names; the getters only
 * return them and there are no setters.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicFormReportsByDateModel {

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("imei")
    public String imei;

    /**
     * Boxed Double, so a missing coordinate stays null, and unboxing it into a double without a
     * check throws NullPointerException; longitude behaves the same way.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("outletId")
    public String outletId;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    /**
     * A JSON number held in a boxed Long, so it is null when the key is absent rather than 0.
     */
    @Expose
    @SerializedName("reportDate")
    public Long reportDate;

    @Expose
    @SerializedName("reportId")
    public Integer reportId;

    @Expose
    @SerializedName("reportMode")
    public Integer reportMode;

    @Expose
    @SerializedName("reportType")
    public Integer reportType;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    public String getAddress() {
        return address;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getImei() {
        return imei;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getReportDate() {
        return reportDate;
    }

    public Integer getReportId() {
        return reportId;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Integer getReportType() {
        return reportType;
    }

    public Integer getTaskId() {
        return taskId;
    }
}
