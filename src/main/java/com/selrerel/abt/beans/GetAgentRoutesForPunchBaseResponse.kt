/*
 * Holds a Gson-parsed reply listing routes, each with an id, a name, its dynamic region id, a
 * coordinate and a covered distance, plus a status flag and message.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetAgentRoutesForPunchBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data> = listOf(),
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
) {
    /**
     * Latitude and longitude default to 0.0 when absent, so a missing coordinate reads as the
     * point 0,0 rather than as an error.
     */
    data class Data(
        @JsonFieldName("routeId")
        val routeId: Int = 0,
        @JsonFieldName("routeName")
        val routeName: String = "",
        @JsonFieldName("dynamicRegionId")
        val dynamicRegionId: Int = 0,
        @JsonFieldName("latitude")
        val latitude: Double = 0.0,
        @JsonFieldName("longitude")
        val longitude: Double = 0.0,
        @JsonFieldName("coveredDistance")
        val coveredDistance: Double = 0.0
    )
}
