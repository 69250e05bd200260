package com.selrerel.abt.fragments.influencer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Annotation keys must match the server's JSON; startDate, endDate and addTime are kept as raw
 * Long values with no conversion here.
 */
data class ViewSchemesData(
    @c_2("id")
    val id: Int,
    @c_2("schemeName")
    val schemeName: String,
    @c_2("startDate")
    val startDate: Long,
    @c_2("endDate")
    val endDate: Long,
    @c_2("status")
    val status: Int,
    @c_2("adminId")
    val adminId: String,
    @c_2("addTime")
    val addTime: Long,
    @c_2("schemeDetails")
    val schemeDetails: List<SchemeDetails>
)
