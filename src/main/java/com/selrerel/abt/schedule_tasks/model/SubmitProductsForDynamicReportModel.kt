/*
 * Carries a user id and an integer type, both defaulted, so the class builds with no arguments.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitProductsForDynamicReportModel(
    @field:JsonFieldName("userId")
    val userId: String = "",
    @field:JsonFieldName("type")
    val type: Int = 0
)
