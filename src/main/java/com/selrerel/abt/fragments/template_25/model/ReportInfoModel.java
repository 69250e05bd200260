/*
 * Carries one report line for a customer as JSON through Gson, with agent and customer ids, a
 * remark and an int report type. Values are set through setters and read back unchanged.
 */
package com.selrerel.abt.fragments.template_25.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportInfoModel {
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("remark")
    private String remark;
    /**
     * Primitive int, so a missing key reads as 0 and a JSON string must hold a number to parse.
     */
    @Expose
    @SerializedName("reportType")
    private int reportType;

    public String getAgentId() {
        return agentId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getRemark() {
        return remark;
    }

    public int getReportType() {
        return reportType;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
