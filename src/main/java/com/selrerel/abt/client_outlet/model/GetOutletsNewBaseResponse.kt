/*
 * Gson-mapped shape of a lighter outlet-list response, with the same nullable data, message and
 * status wrapper.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetOutletsNewBaseResponse(
    @JsonFieldName("data")
    val `data`: List<Data>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null
) {
    /**
     * Each record holds only the outlet's id and name.
     */
    data class Data(
        @JsonFieldName("outletId")
        val outletId: String? = null,
        @JsonFieldName("outletName")
        val outletName: String? = null
    )
}
