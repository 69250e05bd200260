/*
 * Request body that asks for an agent's reports of one report type at one outlet between a start
 * date and an end date, with both dates kept as strings. The fields are public and are set either
 * directly after the empty constructor or all at once through the five-argument one.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDynamicFormClientReportsModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("startDate")
    public String startDate;

    @Expose
    @SerializedName("endDate")
    public String endDate;

    @Expose
    @SerializedName("reportType")
    public Integer reportType;

    @Expose
    @SerializedName("outletId")
    public String outletId;

    /**
     * The empty constructor leaves all five fields null, and Gson omits null fields by default
     * when serializing.
     */
    public SubmitDynamicFormClientReportsModel() {
    }

    /**
     * Parameter order matches the field order: agent, start date, end date, report type, then
     * outlet.
     */
    public SubmitDynamicFormClientReportsModel(String agentId,
                                               String startDate,
                                               String endDate,
                                               Integer reportType,String outletId) {
        this.agentId = agentId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reportType = reportType;
        this.outletId = outletId;
    }
}
