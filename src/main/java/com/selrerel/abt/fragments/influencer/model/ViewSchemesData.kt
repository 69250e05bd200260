/*
 * Holds one scheme as Gson reads it from JSON, with its nested list of SchemeDetails entries.
 */
package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName

/**
 * The startDate, endDate and addTime fields are parsed as Long numbers, so the JSON must carry
 * them as numbers.
 */
data class ViewSchemesData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("schemeName")
    val schemeName: String,
    @SerializedName("startDate")
    val startDate: Long,
    @SerializedName("endDate")
    val endDate: Long,
    @SerializedName("status")
    val status: Int,
    @SerializedName("adminId")
    val adminId: String,
    @SerializedName("addTime")
    val addTime: Long,
    @SerializedName("schemeDetails")
    val schemeDetails: List<SchemeDetails>
)
