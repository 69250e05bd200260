/*
 * Pairs an agent id with an integer report id as a small Gson body keyed by the field names.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDynamicFormAutoFillByReportIdModel {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("reportId")
    @Expose
    public Integer reportId;
}
