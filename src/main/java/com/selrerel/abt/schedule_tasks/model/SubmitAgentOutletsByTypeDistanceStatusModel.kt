/*
 * Bundles an agent id, type, route id, status and a latitude/longitude pair into an immutable Gson
 * model whose fields are all nullable and default to null.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitAgentOutletsByTypeDistanceStatusModel(

    @JsonFieldName("agentId")
    val agentId: String? = null,

    @JsonFieldName("type")
    val type: Int? = null,

    @JsonFieldName("routeId")
    val routeId: Int? = null,

    @JsonFieldName("status")
    val status: Int? = null,

    @JsonFieldName("latitude")
    val latitude: Double? = null,

    @JsonFieldName("longitude")
    val longitude: Double? = null,
)
