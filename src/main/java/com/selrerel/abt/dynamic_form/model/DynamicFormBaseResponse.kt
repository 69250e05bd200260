/*
 * Models the response envelope that Gson fills from JSON: a status flag, a message and an optional
 * payload. Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
package com.selrerel.abt.dynamic_form.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class DynamicFormBaseResponse(
    @JsonFieldName("data")
    val data: Data? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * Holds the payload: a report id plus client id and status values, each of which may be null.
     */
    data class Data(
        @JsonFieldName("reportId")
        val reportId: Int? = null,
        @JsonFieldName("clientId")
        val clientId: String? = null,
        @JsonFieldName("updateClientStatus")
        val updateClientStatus: Int? = null,
        @JsonFieldName("currentClientStatus")
        val currentClientStatus: Int? = null,
        @JsonFieldName("clientStatusName")
        val clientStatusName: String? = null
    )
}
