/*
 * Holds the parsed reply to a status-details request: Gson fills each property from the JSON key
 * named in its annotation, and the nested Data carries five integer counts.
 */
package com.selrerel.abt.dashboard.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AgrevStatusDetailsBasedOnAgentIdBaseResponse (
    @JsonFieldName("data")
    val data: AgrevStatusDetailsBasedOnAgentIdBaseResponse.Data? = null,

    @JsonFieldName("message")
    val message: String? = null,

    @JsonFieldName("status")
    val status: Boolean = false
) {
     /**
      * Every count is nullable, so a key missing from the JSON leaves null rather than zero.
      */
     data class Data(
        @JsonFieldName("welcomeKitDelivered")
        val welcomeKitDelivered: Int? = null,
        @JsonFieldName("terminalInstalled")
        val terminalInstalled: Int? = null,

        @JsonFieldName("brandingDone")
        val brandingDone: Int? = null,

        @JsonFieldName("trainingDone")
        val trainingDone: Int?= null,

        @JsonFieldName("newAccount")
        val newAccount: Int? = null,
    )
}
