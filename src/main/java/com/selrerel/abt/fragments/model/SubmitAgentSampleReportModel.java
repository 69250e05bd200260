/*
 * Request body for an agent's sample report, with JSON keys taken from each @SerializedName. It
 * has no constructor or methods, so callers fill the public fields directly; fields left null are
 * dropped from the JSON unless the Gson instance serializes nulls.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentSampleReportModel {
    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("approached")
    public Integer approached;

    @Expose
    @SerializedName("demoGiven")
    public Integer demoGiven;

    /**
     * Boxed Doubles, so an unset location is null rather than 0.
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
    @SerializedName("outletName")
    public String outletName;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("reportDate")
    public String reportDate;

    @Expose
    @SerializedName("sampleGiven")
    public Integer sampleGiven;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("walkins")
    public Integer walkins;
}
