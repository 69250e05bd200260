/*
 * Holds one meeting outcome report as Gson reads it, with each property filled from the JSON key
 * named in its annotation. Every property is nullable with a null default, so Kotlin generates a
 * no-arg constructor and keys missing from the JSON stay null; vars let callers edit a record
 * after it is created.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson fails on non-integer JSON for the Int properties, while longitude and latitude accept any
 * number as Double and reportTime needs a value that fits in a Long.
 */
data class MeetingOutcome(
        @field:JsonFieldName("id")
        var id: Int? = null,

        @field:JsonFieldName("outletId")
        var outletId: String? = null,

        @field:JsonFieldName("outletName")
        var outletName: String? = null,

        @field:JsonFieldName("agentId")
        var agentId: String? = null,

        @field:JsonFieldName("agentName")
        var agentName: String? = null,

        @field:JsonFieldName("reportImage")
        var reportImage: String? = null,

        @field:JsonFieldName("meetingOutcome")
        var meetingOutcome: String? = null,

        @field:JsonFieldName("longitude")
        var longitude: Double? = null,

        @field:JsonFieldName("latitude")
        var latitude: Double? = null,

        @field:JsonFieldName("address")
        var address: String? = null,

        @field:JsonFieldName("taskId")
        var taskId: Int? = null,

        @field:JsonFieldName("sourceType")
        var sourceType: Int? = null,

        @field:JsonFieldName("version")
        var version: String? = null,

        @field:JsonFieldName("adminId")
        var adminId: String? = null,

        @field:JsonFieldName("reportTime")
        var reportTime: Long? = null,

        @field:JsonFieldName("opportunityId")
        var opportunityId: Int? = null
)
