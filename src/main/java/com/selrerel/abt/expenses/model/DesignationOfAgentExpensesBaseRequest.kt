/*
 * Holds a user id and date range as nullable strings, which Gson maps to same-named JSON keys.
 */
package com.selrerel.abt.expenses.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class DesignationOfAgentExpensesBaseRequest(
    @field:JsonFieldName("userId")
    var userId: String? = null,
    @field:JsonFieldName("fromDate")
    var fromDate: String? = null,
    @field:JsonFieldName("toDate")
    var toDate: String? = null
)
