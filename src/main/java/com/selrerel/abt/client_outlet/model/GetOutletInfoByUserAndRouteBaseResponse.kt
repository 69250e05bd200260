/*
 * Describes the JSON shape of a response that carries a list of outlet records along with a status
 * flag and a message, parsed with Gson. Every field is nullable and defaults to null, so a key
 * missing from the payload leaves its property null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The status and message describe the call, while data holds the records; data may be null or
 * empty, and callers need to handle both before iterating.
 */
data class GetOutletInfoByUserAndRouteBaseResponse(
    @JsonFieldName("data")
    val data: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * One outlet record. The key strings in the annotations bind to the payload, so renaming a
     * property keeps parsing unchanged as long as its annotation keeps the key.
     */
    data class Data(
        @JsonFieldName("outletId")
        val outletId: String? = null,
        @JsonFieldName("outletName")
        val outletName: String? = null,
        @JsonFieldName("productiveStatus")
        val productiveStatus: Int? = null,
        @JsonFieldName("otherField1")
        val otherField1: String? = null,
        @JsonFieldName("otherField2")
        val otherField2: String? = null,
        @JsonFieldName("otherField3")
        val otherField3: String? = null,
        @JsonFieldName("otherField4")
        val otherField4: String? = null,
        @JsonFieldName("otherField5")
        val otherField5: String? = null,
        @JsonFieldName("otherField6")
        val otherField6: String? = null,
        @JsonFieldName("shippingAddress")
        val shippingAddress: String? = null,
        @JsonFieldName("mtdVisitCount")
        val mtdVisitCount: Int? = null,
        @JsonFieldName("mtdOrderAmount")
        val mtdOrderAmount: Double? = null,
    )
}
