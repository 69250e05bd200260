/*
 * Holds a user id, a date range and numeric status, role, sub-role and query-type codes for an
 * issue-report request, each mapped by Gson to its annotated JSON key.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitIssueReportModel(
    @field:JsonFieldName("userId")
    val userId: String = "",
    @field:JsonFieldName("fromDate")
    val fromDate: String = "",
    @field:JsonFieldName("toDate")
    val toDate: String = "",
    @field:JsonFieldName("reportStatus")
    val reportStatus: Int = 0,
    @field:JsonFieldName("userRoleId")
    val userRoleId: Int = 0,
    @field:JsonFieldName("userSubRoleId")
    val userSubRoleId: Int = 0,
    @field:JsonFieldName("userQueryType")
    val userQueryType: Int = 0
)
