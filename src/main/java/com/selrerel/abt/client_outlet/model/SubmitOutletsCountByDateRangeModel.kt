/*
 * Gson request body for a date-range count; every field has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

data class SubmitOutletsCountByDateRangeModel(
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("fromDate")
    val fromDate: String = "",
    @SerializedName("toDate")
    val toDate: String ="",
    @SerializedName("routeId")
    val routeId: Int = 0
)
