/*
 * Carries report request filters that Gson serializes under the SerializedName keys; unset fields
 * default to zero or empty text.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName

data class SubmitGetPromoterRequestReportModel(
    @SerializedName("agentId")
    val agentId: String = "",
    @SerializedName("roleId")
    val roleId: Int = 0,
    @SerializedName("fromDate")
    val fromDate: String = "",
    @SerializedName("toDate")
    val toDate: String = "",
    @SerializedName("status")
    val status: Int = 0
)
