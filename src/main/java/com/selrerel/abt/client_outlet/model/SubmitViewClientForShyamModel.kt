/*
 * Gson body with a user id and a query type, both null by default, in the same shape as the outlet
 * classification body.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitViewClientForShyamModel(
    @JsonFieldName("userId") val userId: String? = null,
    @JsonFieldName("userQueryType") val userQueryType: Int? = null,
)
