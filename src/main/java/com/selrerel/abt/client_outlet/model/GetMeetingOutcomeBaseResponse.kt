/*
 * Gson-mapped model of a meeting outcome response: a status flag and message wrapping a list of
 * Data records, each describing one outlet meeting report with its agent, location, image
 * reference and task links.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * use, and any key missing from the JSON stays null; callers must null-check everything, including
 * status and the data list.
 */
data class GetMeetingOutcomeBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * One report per list element; the aliased SerializedName annotations pin each JSON key, so
     * renaming a property here leaves the wire format unchanged.
     */
    data class Data(
        @JsonFieldName("id")
        val id: Int? = null,
        @JsonFieldName("outletId")
        val outletId: String? = null,
        @JsonFieldName("outletName")
        val outletName: String? = null,
        @JsonFieldName("agentId")
        val agentId: String? = null,
        @JsonFieldName("agentName")
        val agentName: String? = null,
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
        @JsonFieldName("adminId")
        val adminId: String? = null,
        @JsonFieldName("reportTime")
        val reportTime: Long? = null,
        @JsonFieldName("opportunityId")
        val opportunityId: Int? = null
    )
}
