/*
 * Gson body that records why a task was skipped: complaint number, free-text reason, task id and
 * report id, built empty or in one call.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSkipReasonsModel {

    @SerializedName("complaintNumber")
    @Expose
    public String complaintNumber;

    @SerializedName("skipReason")
    @Expose
    public String skipReason;

    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    @SerializedName("reportId")
    @Expose
    public Integer reportId;

    /**
     * Leaves all four fields null.
     */
    public SubmitSkipReasonsModel() {
    }

    /**
     * Both Strings come first and both Integers last, so swapping two arguments of the same type
     * still compiles; keep the stated order.
     */
    public SubmitSkipReasonsModel(String complaintNumber, String skipReason, Integer taskId, Integer reportId) {
        this.complaintNumber = complaintNumber;
        this.skipReason = skipReason;
        this.taskId = taskId;
        this.reportId = reportId;
    }
}
