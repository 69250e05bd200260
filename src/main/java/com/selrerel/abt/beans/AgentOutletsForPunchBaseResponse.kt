/*
 * Models a response listing outlets with their id, name, address, coordinates, type, task,
 * distance, target amounts and venue id. The list comes wrapped with a message and a boolean
 * status, and Gson maps each field from the annotated key.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All parameters have defaults, so a key missing from the JSON keeps its default, such as an empty
 * list or false.
 */
data class AgentOutletsForPunchBaseResponse (
    @JsonFieldName("data")
    val data: List<Data> = listOf(),
    @JsonFieldName("message")
    val message: String = "",
    @JsonFieldName("status")
    val status: Boolean = false
){
    /**
     * targetOrderAmount and targetCollectionAmount are nullable, so a missing key yields 0.0 but
     * an explicit JSON null yields null, and readers must handle both cases.
     */
    data class Data (
        @JsonFieldName("outletId")
        val outletId: String = "",
        @JsonFieldName("outletName")
        val outletName: String = "",
        @JsonFieldName("address")
        val address: String = "",
        @JsonFieldName("latitude")
        val latitude: Double = 0.0,
        @JsonFieldName("longitude")
        val longitude: Double = 0.0,
        @JsonFieldName("outletType")
        val outletType: Int = 0,
        @JsonFieldName("taskId")
        val taskId: Int = 0,
        @JsonFieldName("areaDistance")
        val areaDistance: Double = 0.0,
        @JsonFieldName("targetOrderAmount")
        val targetOrderAmount: Double? = 0.0,
        @JsonFieldName("targetCollectionAmount")
        val targetCollectionAmount: Double? = 0.0,
        @JsonFieldName("venueId")
        val venueId: Int = 0
    )
}
