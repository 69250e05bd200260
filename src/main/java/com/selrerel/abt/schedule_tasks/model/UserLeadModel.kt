/*
 * Pairs a user id with a lead number for JSON.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson by default leaves out whichever property is null.
 */
data class UserLeadModel(
    @field:JsonFieldName("userId")
    val userId: String? = null,
    @field:JsonFieldName("lead")
    val lead: Int? = null
)
