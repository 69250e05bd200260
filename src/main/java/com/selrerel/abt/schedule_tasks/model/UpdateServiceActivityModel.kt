/*
 * Carries a JSON status change for one activity on behalf of a user.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * An unset status or activityId is sent as 0, not omitted.
 */
data class UpdateServiceActivityModel(
    @field:JsonFieldName("userId")
    val userId: String = "",
    @field:JsonFieldName("activityId")
    val activityId: Int=0,
    @field:JsonFieldName("status")
    val status: Int =0
)
