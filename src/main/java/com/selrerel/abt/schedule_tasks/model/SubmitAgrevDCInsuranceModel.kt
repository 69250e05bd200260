/*
 * Carries one outlet's insurance details as a single Gson-mapped value: agent and outlet
 * identifiers, status, nominee data, task id, coordinates, app version, address and attached
 * documents.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.selrerel.abt.beans.DocumentTypePathModel

data class SubmitAgrevDCInsuranceModel(
    @field:JsonFieldName("agentId")  val agentId: String = "",
    @field:JsonFieldName("outletId")  val outletId: String = "",
    @field:JsonFieldName("outletName")  val outletName: String = "",
    @field:JsonFieldName("insuranceStatus")  val insuranceStatus: Int = 0,
    @field:JsonFieldName("nomineeName") val nomineeName: String = "",
    @field:JsonFieldName("relation") val relation: String = "",
    @field:JsonFieldName("nomineeDOB")  val nomineeDOB: String = "",
    @field:JsonFieldName("remark")  val remark: String = "",
    @field:JsonFieldName("taskId")  val taskId: Int = 0,
    @field:JsonFieldName("longitude")  val longitude: Double = 0.0,
    @field:JsonFieldName("latitude")  val latitude: Double = 0.0,
    @field:JsonFieldName("appVersion")  val appVersion: String = "",
    @field:JsonFieldName("address")  val address: String = "",
    @field:JsonFieldName("documents") val documents: List<DocumentTypePathModel> = listOf()

)
