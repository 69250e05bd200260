/*
 * Holds one mapping of a division, a distribution channel and an organization, read from and
 * written to JSON by Gson under the annotated keys. Every field has a default, so a key missing
 * from the JSON keeps its default value.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * isSelected is the only var, so it can change after the object is built, and divisionName
 * defaults to an empty string rather than null.
 */
data class ShyamDivisionChannelOrganizationModel(
    @JsonFieldName("id") val id: Int? = null,
    @JsonFieldName("userId") val userId: String? = null,
    @JsonFieldName("divisionId") val divisionId: Int? = null,
    @JsonFieldName("division") val division: String? = null,
    @JsonFieldName("divisionName") val divisionName: String = "",
    @JsonFieldName("organizationId") val organizationId: Int? = null,
    @JsonFieldName("organizationName") val organizationName: String? = null,
    @JsonFieldName("distChannel") val distChannel: String? = null,
    @JsonFieldName("distChannelName") val distChannelName: String? = null,
    @JsonFieldName("mapDate") val mapDate: String? = null,
    @JsonFieldName("isSelected") var isSelected: Boolean = false,
    @JsonFieldName("status") val status: Int? = null,
)
