/*
 * Holds a meeting outcome report (outlet, agent, outcome, position, task and opportunity ids) as a
 * Gson-mapped data class, with each JSON key spelled exactly like its property.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable and defaults to null, so callers can set only some fields by name;
 * Gson's default settings leave null fields out of the JSON instead of writing them as null.
 */
data class SubmitMeetingOutcomeReportModel(
    @JsonFieldName("outletId")
    val outletId: String? = null,
    @JsonFieldName("outletName")
    val outletName: String? = null,
    @JsonFieldName("agentId")
    val agentId: String? = null,
    @JsonFieldName("reportImage")
    val reportImage: String? = null,
    @JsonFieldName("meetingOutcome")
    val meetingOutcome: String? = null,
    @JsonFieldName("longitude")
    val longitude: Double? = null,
    @JsonFieldName("latitude")
    val latitude: Double? = null,
    @JsonFieldName("address")
    val address: String? = null,
    @JsonFieldName("taskId")
    val taskId: Int? = null,
    @JsonFieldName("sourceType")
    val sourceType: Int? = null,
    @JsonFieldName("version")
    val version: String? = null,
    @JsonFieldName("opportunityId")
    val opportunityId: Int? = null
)
