/*
 * Gson-mapped body that holds an agent id, a dynamic report id and an outlet id, built either
 * empty or in a single constructor call.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDynamicFormAutoFillScheduleDataModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("dynamicReportId")
    @Expose
    public Integer dynamicReportId;

    @SerializedName("outletId")
    @Expose
    public String outletId;

    /**
     * Leaves all three fields null; because they are public, callers can assign them directly.
     */
    public SubmitDynamicFormAutoFillScheduleDataModel() {
    }

    /**
     * Stores the three arguments exactly as given, nulls included, with no checks.
     */
    public SubmitDynamicFormAutoFillScheduleDataModel(String agentId, Integer dynamicReportId, String outletId) {
        this.agentId = agentId;
        this.dynamicReportId = dynamicReportId;
        this.outletId = outletId;
    }
}
