/*
 * Gson parses a ledger list response into this envelope. A missing data key leaves data null
 * rather than an empty list.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetGalaxyAgentTakenProductsLedgerBaseResponse(
    @field:JsonFieldName("data")
    val data: List<GalaxyAgentTakenProductsLedgerModel>? = null,
    @field:JsonFieldName("message")
    val message: String? = null,
    @field:JsonFieldName("status")
    val status: Boolean? = false,
)
