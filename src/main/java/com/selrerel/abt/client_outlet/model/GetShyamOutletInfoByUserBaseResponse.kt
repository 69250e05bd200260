/*
 * Gson-mapped response in which status, unlike data and message, is non-null and reads false when
 * the key is absent.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetShyamOutletInfoByUserBaseResponse(
    @field:JsonFieldName("data") val data: List<AddClientShyamModel>? = null,
    @field:JsonFieldName("message") val message: String? = null,
    @field:JsonFieldName("status") val status: Boolean = false
) {
}
