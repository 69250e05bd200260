package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Missing data yields an empty list, never null.
 */
data class NextVisitTownHallBaseResponse(
    @field:c_2("data")
    val data: List<SubmitTownHallReportModel> = listOf(),
    @field:c_2("message")
    val message: String = "",
    @field:c_2("status")
    val status: Boolean = false
)
