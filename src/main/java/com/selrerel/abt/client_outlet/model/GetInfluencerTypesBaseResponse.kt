/*
 * Describes the JSON reply listing outlet types and subtypes, filled by Gson by the serialized
 * names into a message, a status flag and Data rows.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetInfluencerTypesBaseResponse(
    @JsonFieldName("data")
    val data: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean = false
) {
    /**
     * An absent outlettypeId key leaves it at 0, not null.
     */
    data class Data(
        @JsonFieldName("id")
        val id: Int? = null,
        @JsonFieldName("outlettypeId")
        val outlettypeId: Int = 0,
        @JsonFieldName("subType")
        val subType: String? = null,
        @JsonFieldName("status")
        val status: Int? = null,
        @JsonFieldName("outletTypeName")
        val outletTypeName: String? = null
    )
}
