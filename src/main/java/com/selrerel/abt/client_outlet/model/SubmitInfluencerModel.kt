/*
 * Gson body for an influencer submission. Unlike the other models, its fields are non-null and
 * default to empty strings or zero.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitInfluencerModel(
    @JsonFieldName("adminId") val adminId: String = "",
    @JsonFieldName("roleId") val roleId: String = "",
    @JsonFieldName("subRoleId") val subRoleId: Int = 0,
    @JsonFieldName("status") val status: Int = 0,
    @JsonFieldName("level") val level: Int = 0,
)
