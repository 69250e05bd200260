/*
 * Holds one visit record (agent, client, start and end times, coordinates, status) as mutable
 * nullable fields that Gson maps to and from JSON under matching keys.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.Expose as FieldMarker
import com.google.gson.annotations.SerializedName as JsonFieldName

class ShyamBeginAndEndVisitOfflineModel {

    @FieldMarker
    @JsonFieldName("adminId")
    var adminId: String? = null

    @FieldMarker
    @JsonFieldName("agentId")
    var agentId: String? = null

    @FieldMarker
    @JsonFieldName("agentName")
    var agentName: String? = null

    @FieldMarker
    @JsonFieldName("clientAddress")
    var clientAddress: String? = null

    @FieldMarker
    @JsonFieldName("clientId")
    var clientId: String? = null

    @FieldMarker
    @JsonFieldName("clientName")
    var clientName: String? = null

    @FieldMarker
    @JsonFieldName("endTime")
    var endTime: String? = null

    /**
     * Coordinates are Double? so a missing key leaves null instead of 0.0.
     */
    @FieldMarker
    @JsonFieldName("latitude")
    var latitude: Double? = null

    @FieldMarker
    @JsonFieldName("longitude")
    var longitude: Double? = null

    @FieldMarker
    @JsonFieldName("phoneDummyId")
    var phoneDummyId: Int? = null

    @FieldMarker
    @JsonFieldName("startTime")
    var startTime: String? = null

    @FieldMarker
    @JsonFieldName("status")
    var status: Int? = null

}
