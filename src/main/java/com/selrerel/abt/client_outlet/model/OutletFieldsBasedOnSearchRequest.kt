/*
 * Gson request body of four nullable fields with no defaults, so every constructor call must pass
 * all four.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class OutletFieldsBasedOnSearchRequest (
    @JsonFieldName("lead") val lead: Int?,
    @JsonFieldName("outletType") val outletType: Int?,
    @JsonFieldName("subType") val subType: String?,
    @JsonFieldName("userId") val userId: String?
)
