/*
 * Gson-mapped body that pairs an agent id and a dynamic report id with the id of a previous
 * report, built either empty or in one call.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDynamicFormScheduleDataModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("dynamicReportId")
    @Expose
    public Integer dynamicReportId;

    @SerializedName("previousReportId")
    @Expose
    public Integer previousReportId;

    /**
     * Leaves every field null; the public fields can be assigned afterwards.
     */
    public SubmitDynamicFormScheduleDataModel() {
    }

    /**
     * Stores the arguments as given; both report ids are Integers, so passing them in the wrong
     * order still compiles.
     */
    public SubmitDynamicFormScheduleDataModel(String agentId, Integer dynamicReportId, Integer previousReportId) {
        this.agentId = agentId;
        this.dynamicReportId = dynamicReportId;
        this.previousReportId = previousReportId;
    }
}
