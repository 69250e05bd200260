/*
 * Pairs a user id with a from-date, both held as strings that default to empty.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitUserIdFromDateModel(
    @field:JsonFieldName("userId")
    val userId: String = "",
    @field:JsonFieldName("fromDate")
    val fromDate: String = ""
)
