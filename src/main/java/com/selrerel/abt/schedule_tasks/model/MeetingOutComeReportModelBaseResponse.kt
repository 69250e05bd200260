/*
 * Gson envelope holding one MeetingOutcome with a message and a status flag; data starts as an
 * empty MeetingOutcome, so it stays non-null when the JSON has no "data" key.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MeetingOutComeReportModelBaseResponse(
        @field:JsonFieldName("data")
        var data: MeetingOutcome? = MeetingOutcome(),

        @field:JsonFieldName("message")
        var message: String? = null,

        @field:JsonFieldName("status")
        var status: Boolean? = null
)
