/*
 * Models the response that carries offline data for agent tasks: a status flag and a message
 * around one Data payload. That payload groups dynamic forms, task details, a day plan, outlets
 * and leads.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model
import com.selrerel.abt.retailer.model.AgentDayPlanResponse
import com.selrerel.abt.retailer.model.OutletNamesForTypesModel

data class GetAgentTasksDataOfflineBaseResponse(@JsonFieldName("data") val data:Data?=null,
                                                @JsonFieldName("message") val message: String?=null,
                                                @JsonFieldName("status") val status: Boolean?=null) {
    /**
     * Outlets and leads use the same element type, OutletNamesForTypesModel, but come under
     * separate JSON keys; each list stays null when its key is absent.
     */
    data class Data(
            @JsonFieldName("dynamicForms") val dynamicForms: List<InputDataDynamicForm2Model>?=null,
            @JsonFieldName("taskDetails") val taskDetails: List<AgentScheduleTasksModel>?=null,
            @JsonFieldName("agentDayPlan") val agentDayPlan: AgentDayPlanResponse?=null,
            @JsonFieldName("outlets") val outlets: List<OutletNamesForTypesModel>?=null,
            @JsonFieldName("leads") val leads: List<OutletNamesForTypesModel>?=null)

}
