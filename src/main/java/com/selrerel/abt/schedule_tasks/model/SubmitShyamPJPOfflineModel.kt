/*
 * Combines a day plan, a task status update and a dynamic report into one submission. Each part is
 * nullable and defaults to null, so any subset can be sent, and Gson leaves null parts out unless
 * serializeNulls is enabled.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit

data class SubmitShyamPJPOfflineModel(
    @field:JsonFieldName("agentDayPlan")
    val agentDayPlan: AgentDayPlanSubmit? = null,
    @field:JsonFieldName("taskInfo")
    val taskInfo: UpdateTaskStatusModel? = null,
    @field:JsonFieldName("dynamicReportBean")
    val dynamicReportBean: SubmitDynamicReportMainModel? = null
)
