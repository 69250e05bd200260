/*
 * Gson body that pairs a user id with an integer query type, both null unless set.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SubmitOutletClassificationModel(
    @JsonFieldName("userId") val userId: String? = null,
    @JsonFieldName("userQueryType") val userQueryType: Int? = null,
)
