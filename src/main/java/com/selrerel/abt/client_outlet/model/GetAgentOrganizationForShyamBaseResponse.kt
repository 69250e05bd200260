/*
 * Wraps a response holding a list of ShyamDivisionChannelOrganizationModel entries, a message and
 * a Boolean status, each null when its key is absent.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetAgentOrganizationForShyamBaseResponse(
    @JsonFieldName("data")
    val `data`: List<ShyamDivisionChannelOrganizationModel>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null
)
