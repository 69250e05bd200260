/*
 * Holds the filters for an attendance summary report as a Gson body; every field is nullable and
 * mutable, so a caller can set only the filters it needs.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AttendanceSummaryReportRequest(
@JsonFieldName("agentId")
var agentId: String?=null,
@JsonFieldName("roleId")
var roleId: Int?=null,
@JsonFieldName("fromDate")
var fromDate : String?=null,
@JsonFieldName("toDate")
var toDate: String?=null,
@JsonFieldName("status")
var status: Int?=null,
@JsonFieldName("levelId")
var levelId: Int?=null,
@JsonFieldName("type")
var type: Int?=null
)
