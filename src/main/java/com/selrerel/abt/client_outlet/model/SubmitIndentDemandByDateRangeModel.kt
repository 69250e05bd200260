/*
 * Carries a user id, a string date range, a route id and a store type, each bound to a JSON key by
 * Gson.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonKeyName

data class SubmitIndentDemandByDateRangeModel(
    @JsonKeyName("userId")
    val userId: String = "",
    @JsonKeyName("fromDate")
    val fromDate: String = "",
    @JsonKeyName("toDate")
    val toDate: String = "",
    @JsonKeyName("routeId")
    val routeId: Int = 0,
    @JsonKeyName("storeType")
    val storeType: Int = 0
)
