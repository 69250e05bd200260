package com.selrerel.abt.performance.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults let a reply without data parse as an empty list; status defaults to false.
 */
data class TourPlanCountSummaryBaseResponse(
    @c_2("data")
    val `data`: List<Data> = emptyList(),
    @c_2("message")
    val message: String = "",
    @c_2("status")
    val status: Boolean = false
) {
    /**
     * Count defaults to zero when the key is missing.
     */
    data class Data(
        @c_2("planType")
        val planType: String = "",
        @c_2("count")
        val count: Int = 0
    )
}
