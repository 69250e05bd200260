/*
 * Holds the filters for a request to view expense records by user. Each property is bound to a
 * JSON key through Gson's SerializedName, imported under the alias JsonFieldName.
 */
package com.selrerel.abt.expenses.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property defaults to null, so a caller can set only the filters it needs with named
 * arguments. The dates are plain strings, so no date format is checked here.
 */
data class SubmitViewExpenseInfoByUserModel(
    @JsonFieldName("agentId")
    val agentId: String? = null,
    @JsonFieldName("fromDate")
    val fromDate: String? = null,
    @JsonFieldName("toDate")
    val toDate: String? = null,
    @JsonFieldName("isApproved")
    val isApproved: Int? = null,
    @JsonFieldName("expenseStatus")
    val expenseStatus: Int? = null,
    @JsonFieldName("userRoleId")
    val userRoleId: Int? = null,
    @JsonFieldName("roleId")
    val roleId: Int? = null,
    @JsonFieldName("userSubRoleId")
    val userSubRoleId: Int? = null,
    @JsonFieldName("status")
    val status: Int? = null,
    @JsonFieldName("userQueryType")
    val userQueryType: Int? = null,
)
