/*
 * Gson model for a tour plan summary, where the status and message wrapper carries a list of
 * counts with one row per plan type string.
 */
package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName

data class TourPlanCountSummaryBaseResponse(
    @SerializedName("data")
    val `data`: List<Data> = emptyList(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    data class Data(
        @SerializedName("planType")
        val planType: String = "",
        @SerializedName("count")
        val count: Int = 0
    )
}
