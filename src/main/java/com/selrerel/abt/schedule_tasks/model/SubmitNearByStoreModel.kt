/*
 * Carries an agent id, type, route id, coordinates and distance as a Gson-mapped body, with JSON
 * keys matching property names.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields default to null, and Gson by default omits unset ones when serializing.
 */
data class SubmitNearByStoreModel (
    @JsonFieldName("agentId")
    val agentId: String? = null,
    @JsonFieldName("type")
    val type: Int? = null,
    @JsonFieldName("routeId")
    val routeId: Int? = null,
    @JsonFieldName("latitude")
    val latitude: Double? = null,
    @JsonFieldName("longitude")
    val longitude: Double? = null,
    @JsonFieldName("distance")
    val distance: Int? = null
)
