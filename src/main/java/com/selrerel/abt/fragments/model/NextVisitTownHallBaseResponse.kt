/*
 * Gson model for a response holding a list of SubmitTownHallReportModel entries, a status flag and
 * a message.
 */
package com.selrerel.abt.fragments.model

import com.google.gson.annotations.SerializedName

data class NextVisitTownHallBaseResponse(
    @field:SerializedName("data")
    val data: List<SubmitTownHallReportModel> = listOf(),
    @field:SerializedName("message")
    val message: String = "",
    @field:SerializedName("status")
    val status: Boolean = false
)
