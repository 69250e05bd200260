/*
 * Holds a JSON response that Gson fills from the keys data, message and status, and any of the
 * three fields may be null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AgentDivisionMappingsForShyamBaseResponse(
    @field:JsonFieldName("data") val data: List<ShyamDivisionChannelOrganizationModel>? = null,
    @field:JsonFieldName("message") val message: String? = null,
    @field:JsonFieldName("status") val status: Boolean? = null
)
