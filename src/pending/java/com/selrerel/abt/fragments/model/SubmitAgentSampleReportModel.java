package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for an agent sample report. The Integer counts and coordinates are boxed, so they
 * can be left null when unset.
 */
public class SubmitAgentSampleReportModel {
    @Expose
    @JsonKeyName("address")
    public String address;

    @Expose
    @JsonKeyName("agentId")
    public String agentId;

    @Expose
    @JsonKeyName("agentName")
    public String agentName;

    /**
     * The outlet counters approached, demoGiven, sampleGiven and walkins are plain counts with no
     * bounds enforced here.
     */
    @Expose
    @JsonKeyName("approached")
    public Integer approached;

    @Expose
    @JsonKeyName("demoGiven")
    public Integer demoGiven;

    @Expose
    @JsonKeyName("latitude")
    public Double latitude;

    @Expose
    @JsonKeyName("longitude")
    public Double longitude;

    @Expose
    @JsonKeyName("outletId")
    public String outletId;

    @Expose
    @JsonKeyName("outletName")
    public String outletName;

    @Expose
    @JsonKeyName("remark")
    public String remark;

    @Expose
    @JsonKeyName("reportDate")
    public String reportDate;

    @Expose
    @JsonKeyName("sampleGiven")
    public Integer sampleGiven;

    @Expose
    @JsonKeyName("taskId")
    public Integer taskId;

    @Expose
    @JsonKeyName("version")
    public String version;

    @Expose
    @JsonKeyName("walkins")
    public Integer walkins;
}
