/*
 * Holds fromDate and toDate strings and a roleId, all required, plus admin, agent and user ids
 * that may be null.
 */
package com.selrerel.abt.promoter.model

import com.google.gson.annotations.SerializedName

data class SubmitPromoterViewSalesModel(
    @SerializedName("adminId")
    val adminId: String?,
    @SerializedName("agentId")
    val agentId: String?,
    @SerializedName("fromDate")
    val fromDate: String,
    @SerializedName("roleId")
    val roleId: String,
    @SerializedName("toDate")
    val toDate: String,
    @SerializedName("userId")
    val userId: String?
)
