/*
 * Groups the field entries of one report, identified by reportId, for one agent; reportFields
 * holds one UpdateDynamicReportByIdModel per field and starts null until filled.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateDynamicReportByIdMainModel {

    @Expose
    @SerializedName(value = "agentId")
    public String agentId;
    @Expose
    @SerializedName(value = "reportFields")
    public List<UpdateDynamicReportByIdModel> reportFields = null;
    @Expose
    @SerializedName(value = "reportId")
    public Integer reportId;

}
