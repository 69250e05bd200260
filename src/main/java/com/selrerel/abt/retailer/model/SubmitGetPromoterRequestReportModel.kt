package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Dates travel as plain strings here, unlike the Long deliveredDate on delivery submissions;
 * status and roleId default to 0.
 */
data class SubmitGetPromoterRequestReportModel(
    @c_2("agentId")
    val agentId: String = "",
    @c_2("roleId")
    val roleId: Int = 0,
    @c_2("fromDate")
    val fromDate: String = "",
    @c_2("toDate")
    val toDate: String = "",
    @c_2("status")
    val status: Int = 0
)
