/*
 * Gson body reporting an app exception together with its source and input; every field defaults to
 * null.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * inputJson is a plain string, so any JSON put there is sent escaped as text rather than nested.
 */
data class SumbitOfflineReportsAppExceptionsModel(
    @field:JsonFieldName("adminId") val adminId: String? = null,
    @field:JsonFieldName("source") val source: String? = null,
    @field:JsonFieldName("agentId") val agentId: String? = null,
    @field:JsonFieldName("androidOrIos") val androidOrIos: Int? = null,
    @field:JsonFieldName("inputJson") val inputJson: String? = null,
    @field:JsonFieldName("exception") val exception: String? = null
)
